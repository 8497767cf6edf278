/*
 * Fills the territory trade item's views from three variables: a keyword, a mine flag and a
 * TerritoryTradeBean. Each setter stores its value, ORs its own bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes a snapshot of the flags and clears them. It then
 * recomputes and applies only the view groups whose bit, or the full-rebind bit 0x8, is set. The
 * keyword drives one text view, the mine flag drives the visibility of the edit, delete and action
 * views, and the bean drives every other text and image.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryTradeBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemTerritoryTradeBindingImpl extends ItemTerritoryTradeBinding  {

    /**
     * Both are null, so every view is found by the binding tag set in the layout, not by a view
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public ItemTerritoryTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, indices 0 to 16, and each index holds one tagged view of the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTerritoryTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched. The slot order is
        // fixed by the layout: for example, bindings[6] becomes ivEdit and bindings[1] becomes
        // ivAvatar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once it has been mapped, since the tag only served to locate
        // the view.
        this.ivEdit.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.tvIndex.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDelete.setTag(null);
        this.tvNickname.setTag(null);
        this.tvAction.setTag(null);
        this.tvReliableValue.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass writes every view, including the
        // constant tvIndex label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone makes every group mask in
                // executeBindings (0x9, 0xa, 0xc and 0x8) non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter sends to notifyPropertyChanged. An unknown id
        // sets nothing and returns false.
        if (140 == variableId) {
            setKeyword((String) variable);
        }
        else if (132 == variableId) {
            setMine((Boolean) variable);
        }
        else if (179 == variableId) {
            setTerritoryTrade((TerritoryTradeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x1 marks only the keyword group; the other setters use 0x2 and 0x4 the same
            // way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setMine(@Nullable Boolean Mine) {
        this.mIsMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setTerritoryTrade(@Nullable TerritoryTradeBean TerritoryTrade) {
        this.mTerritoryTrade = TerritoryTrade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields were registered; changes arrive only through the
     * setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = mKeyword;
        Boolean isMine = mIsMine;
        TerritoryTradeBean territoryTrade = mTerritoryTrade;

        // 0x9 is the keyword bit 0x1 plus the full-rebind bit 0x8.
        long keywordDirty = dirtyFlags & 0x9L;
        boolean keywordNull;
        if (keywordDirty != 0) {
            keywordNull = keyword == null;
            if (keywordDirty != 0) {
                dirtyFlags |= keywordNull ? 0x20L : 0x10L;
            }
        } else {
            keywordNull = false;
        }

        // 0xa is the mine bit 0x2 plus 0x8.
        long mineDirty = dirtyFlags & 0xaL;
        int actionVisibility;
        int editVisibility;
        int deleteVisibility;
        if (mineDirty != 0) {
            // safeUnbox turns null into false. With mine true, the action view is VISIBLE and the
            // edit and delete views are GONE; with mine false or null, the action view is GONE and
            // the edit and delete views are VISIBLE.
            boolean mine = ViewDataBinding.safeUnbox(isMine);
            if (mineDirty != 0) {
                if (mine) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            actionVisibility = mine ? View.VISIBLE : View.GONE;
            boolean notMine = !mine;
            editVisibility = mine ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= notMine ? 0x2000L : 0x1000L;
            }
            deleteVisibility = notMine ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never applied, because the setVisibility block checks the
            // same 0xa mask that skipped this branch.
            editVisibility = 0;
            deleteVisibility = 0;
            actionVisibility = 0;
        }

        // 0xc is the trade bit 0x4 plus 0x8.
        long tradeDirty = dirtyFlags & 0xcL;
        String userName;
        boolean userNameNull;
        String shopNumberText;
        String residentCountText;
        Drawable badgeDrawable;
        String avatarUrl;
        int addressVisibility;
        String address;
        String territorialNumber;
        String value;
        String reliableValue;
        Drawable territoryLevel;
        if (tradeDirty != 0) {
            int residentCount;
            int isManager;
            int isLeader;
            String uid;
            String selfie;
            int shopNumber;
            if (territoryTrade != null) {
                territorialNumber = territoryTrade.getTerritorial_number();
                address = territoryTrade.getAddress();
                value = territoryTrade.getValue();
                isManager = territoryTrade.getIs_manager();
                isLeader = territoryTrade.getIs_leader();
                territoryLevel = territoryTrade.getTerritoryLevelId();
                userName = territoryTrade.getUserName();
                reliableValue = territoryTrade.getReliable_value();
                shopNumber = territoryTrade.getShopNumber();
                residentCount = territoryTrade.getResidentCount();
                uid = territoryTrade.getUid();
                selfie = territoryTrade.getSelfie();
            } else {
                shopNumber = 0;
                isLeader = 0;
                isManager = 0;
                uid = null;
                address = null;
                selfie = null;
                territorialNumber = null;
                userName = null;
                value = null;
                territoryLevel = null;
                residentCount = 0;
                reliableValue = null;
            }
            boolean addressEmpty = TextUtils.isEmpty(address);
            userNameNull = userName == null;
            // Appends the R.string.jia text to the count; for example, shopNumber 3 gives "3"
            // followed by that text.
            shopNumberText = shopNumber + mboundView11.getResources().getString(R.string.jia);
            residentCountText = String.valueOf(residentCount);
            // The crown badge is chosen from the uid together with the leader and manager flags.
            badgeDrawable = BadgeDrawables.getCrownDrawableByUid(uid, isLeader, isManager);
            avatarUrl = ImageUrlUtils.getImageUrl(selfie);
            if (tradeDirty != 0) {
                dirtyFlags |= addressEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= userNameNull ? 0x8000L : 0x4000L;
            }
            // the address row is hidden when there is no address
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
        } else {
            territoryLevel = null;
            shopNumberText = null;
            residentCountText = null;
            avatarUrl = null;
            address = null;
            value = null;
            badgeDrawable = null;
            userNameNull = false;
            territorialNumber = null;
            userName = null;
            addressVisibility = 0;
            reliableValue = null;
        }

        long keywordBind = dirtyFlags & 0x9L;
        // A null keyword shows as an empty string. The outer null is only a placeholder, because
        // mboundView14 is written under the same 0x9 mask.
        String keywordText = keywordBind != 0 ? (keywordNull ? "" : keyword) : null;
        long tradeBind = dirtyFlags & 0xcL;
        // Only a null user name falls back to R.string.nickname; an empty name is shown as empty.
        String nicknameText = tradeBind != 0 ? (userNameNull ? tvNickname.getResources().getString(R.string.nickname) : userName) : null;

        // Visibility is written only when the mine group is dirty, so the placeholder values of 0
        // are never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivEdit.setVisibility(editVisibility);
            this.tvDelete.setVisibility(deleteVisibility);
            this.tvAction.setVisibility(actionVisibility);
        }
        if (tradeBind != 0) {
            // The border width comes from R.dimen.circle_avatar_border_width; 0 and null are
            // passed unchanged as the last two arguments.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, avatarUrl, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.ivLevel, territoryLevel);
            TextViewBindingAdapter.setText(this.mboundView10, address);
            TextViewBindingAdapter.setText(this.mboundView11, shopNumberText);
            TextViewBindingAdapter.setText(this.mboundView12, value);
            TextViewBindingAdapter.setText(this.mboundView13, residentCountText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, badgeDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, territorialNumber);
            // mboundView9 is the row that holds the address text. It is GONE when the address is
            // null or empty.
            this.mboundView9.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.tvNickname, nicknameText);
            TextViewBindingAdapter.setText(this.tvReliableValue, reliableValue);
        }
        // The index label has no variable input, so only a full rebind writes it: the
        // R.string.kaopu_index text followed by ":".
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, this.tvIndex.getResources().getString(R.string.kaopu_index) + ":");
        }
        if (keywordBind != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, keywordText);
        }
    }
    // dirty flags: 0x1 keyword, 0x2 mine, 0x4 territory trade, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

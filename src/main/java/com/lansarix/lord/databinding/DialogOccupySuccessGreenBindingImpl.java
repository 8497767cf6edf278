/*
 * Binds an occupy-success dialog to three values: an inviter name, a TerritoryShare and a share
 * level. Each can be set through its own setter or through setVariable by id. Each setter stores
 * its value in a base-class field, sets its own dirty bit, announces the id and requests a rebind;
 * invalidateAll sets a fourth bit that stands for everything. executeBindings snapshots and clears
 * the bits under the lock, recomputes only the texts and images whose inputs changed, and writes
 * the same territory data both to a main set of views and to a second set whose names end in
 * Share.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryShare;

public class DialogOccupySuccessGreenBindingImpl extends DialogOccupySuccessGreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids for views without expressions start at slot 16; slots 1 to 15 hold the views that
        // receive bound values, and mapBindings finds those from their layout tags.
        sViewsWithIds.put(R.id.layout_share, 16);
        sViewsWithIds.put(R.id.layout_share_image, 17);
        sViewsWithIds.put(R.id.iv_share_map, 18);
        sViewsWithIds.put(R.id.iv_qrcode, 19);
        sViewsWithIds.put(R.id.layout_show, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.layout_image, 22);
        sViewsWithIds.put(R.id.iv_map, 23);
        sViewsWithIds.put(R.id.iv_invite, 24);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final TextView tvTerritoryNumber;
    @NonNull
    private final TextView tvNewShareDesc;
    @NonNull
    private final TextView tvTerritoryValue;
    @NonNull
    private final TextView tvShopCount;
    @NonNull
    private final TextView tvTerritoryNumberShare;
    @NonNull
    private final TextView tvInvite;
    @NonNull
    private final TextView tvNewShareDescShare;
    @NonNull
    private final TextView tvWhosHowMany;
    @NonNull
    private final TextView tvTerritoryValueShare;
    @NonNull
    private final TextView tvShopCountShare;
    /**
     * Bits: 0x1 is the inviter name, 0x2 the territory share, 0x4 the share level and 0x8 a full
     * invalidation. The starting -1 holds all bits until the constructor's invalidateAll sets just
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogOccupySuccessGreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogOccupySuccessGreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        this.ivLevel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBadge = (ImageView) bindings[1];
        this.ivBadge.setTag(null);
        this.tvTerritoryNumber = (TextView) bindings[11];
        this.tvTerritoryNumber.setTag(null);
        this.tvNewShareDesc = (TextView) bindings[12];
        this.tvNewShareDesc.setTag(null);
        this.tvTerritoryValue = (TextView) bindings[14];
        this.tvTerritoryValue.setTag(null);
        this.tvShopCount = (TextView) bindings[15];
        this.tvShopCount.setTag(null);
        this.tvTerritoryNumberShare = (TextView) bindings[3];
        this.tvTerritoryNumberShare.setTag(null);
        this.tvInvite = (TextView) bindings[4];
        this.tvInvite.setTag(null);
        this.tvNewShareDescShare = (TextView) bindings[5];
        this.tvNewShareDescShare.setTag(null);
        this.tvWhosHowMany = (TextView) bindings[6];
        this.tvWhosHowMany.setTag(null);
        this.tvTerritoryValueShare = (TextView) bindings[7];
        this.tvTerritoryValueShare.setTag(null);
        this.tvShopCountShare = (TextView) bindings[8];
        this.tvShopCountShare.setTag(null);
        // These three views and ivLevel are base-class fields filled by the super call above; as
        // with the rest, their mapping tags are cleared.
        this.tvLocationAddress.setTag(null);
        this.tvLocationAddressShare.setTag(null);
        this.tvWhosHowManyShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 selects the inviter name, 179 the territory share and 20 the share level. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false without
        // changing anything.
        if (112 == variableId) {
            setInviterName((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setTerritoryShare((TerritoryShare) variable);
        }
        else if (20 == variableId) {
            setShareLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviterName(@Nullable java.lang.String InviterName) {
        this.mInviterName = InviterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 112 to property listeners, then requestRebind schedules executeBindings to
        // refresh the invite and who-how-many texts, which depend on the name.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setTerritoryShare(@Nullable TerritoryShare TerritoryShare) {
        this.mTerritoryShare = TerritoryShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 179; bit 0x2 later drives every territory text and the who-how-many line.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setShareLevel(@Nullable java.lang.Integer ShareLevel) {
        this.mShareLevel = ShareLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces id 20; bit 0x4 later selects the two drawables.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviterName = mInviterName;
        TerritoryShare territoryShare = mTerritoryShare;
        java.lang.Integer shareLevel = mShareLevel;
        java.lang.String territoryShareGetLocationAddress = null;
        java.lang.String territoryShareGetNewShareDesc = null;
        java.lang.String territoryShareGetTerritoryValue = null;
        java.lang.String territoryShareGetTerritorialNumber = null;
        java.lang.String whosHowManyTerritoryString = null;
        java.lang.String inviteText = null;
        java.lang.String shopNumberJia = null;
        java.lang.String shopNumberUnit = null;
        int territoryShareGetShopNumber = 0;
        boolean shareLevelInt3 = false;
        Drawable ivLevelDrawable = null;
        Drawable ivBadgeDrawable = null;

        // 0xb is the inviter name, the territory share or a full invalidation, which are the
        // inputs of the text values; a change to the share level alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is the name or a full invalidation. The invite line is the name followed by the
            // string resource, and a null name is joined as the text null.
            if ((dirtyFlags & 0x9L) != 0) {
                // read inviterName + tvInvite.getResources().getString(R.string.invite_you_to_be_neighbor)
                inviteText = inviterName + tvInvite.getResources().getString(R.string.invite_you_to_be_neighbor);
            }

            // The who-how-many text is rebuilt when either the name or the share changes, since it
            // takes the name as an argument; with no share it stays null.
            if (territoryShare != null) {
                // read territoryShare.getWhosHowManyTerritoryString(inviterName)
                whosHowManyTerritoryString = territoryShare.getWhosHowManyTerritoryString(inviterName);
            }

            // 0xa is the share or a full invalidation. With a null share every getter is skipped,
            // the strings stay null and the shop number stays 0.
            if ((dirtyFlags & 0xaL) != 0) {
                if (territoryShare != null) {
                    territoryShareGetLocationAddress = territoryShare.getLocationAddress();
                    territoryShareGetNewShareDesc = territoryShare.getNewShareDesc();
                    territoryShareGetTerritoryValue = territoryShare.getTerritoryValue();
                    territoryShareGetTerritorialNumber = territoryShare.getTerritorial_number();
                    territoryShareGetShopNumber = territoryShare.getShopNumber();
                }
                // The same number feeds two labels: with a shop number of 5, tvShopCount shows 5
                // followed by the jia string resource, and tvShopCountShare shows 5 followed by a
                // fixed suffix.
                shopNumberJia = territoryShareGetShopNumber + tvShopCount.getResources().getString(R.string.jia);
                shopNumberUnit = territoryShareGetShopNumber + "\u5bb6";
            }
        }

        // 0xc is the share level or a full invalidation. safeUnbox turns a null level into 0, so
        // only a level equal to 3 picks tongse for both images; every other value, null included,
        // picks jinse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read shareLevel == 3
            shareLevelInt3 = ViewDataBinding.safeUnbox(shareLevel) == 3;
            if (shareLevelInt3) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            ivLevelDrawable = shareLevelInt3 ? ViewDataBinding.getDrawableFromResource(ivLevel, R.drawable.tongse)
                    : ViewDataBinding.getDrawableFromResource(ivLevel, R.drawable.jinse);
            ivBadgeDrawable = shareLevelInt3 ? ViewDataBinding.getDrawableFromResource(ivBadge, R.drawable.tongse)
                    : ViewDataBinding.getDrawableFromResource(ivBadge, R.drawable.jinse);
        }
        // Applies the drawables only when they were computed above, so other changes leave the
        // images untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLevel, ivLevelDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, ivBadgeDrawable);
        }
        // Each territory value is written to the main view and to its Share counterpart, except
        // the shop counts, which take the two differently suffixed strings.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTerritoryNumber, territoryShareGetTerritorialNumber);
            TextViewBindingAdapter.setText(this.tvNewShareDesc, territoryShareGetNewShareDesc);
            TextViewBindingAdapter.setText(this.tvTerritoryValue, territoryShareGetTerritoryValue);
            TextViewBindingAdapter.setText(this.tvShopCount, shopNumberJia);
            TextViewBindingAdapter.setText(this.tvTerritoryNumberShare, territoryShareGetTerritorialNumber);
            TextViewBindingAdapter.setText(this.tvNewShareDescShare, territoryShareGetNewShareDesc);
            TextViewBindingAdapter.setText(this.tvTerritoryValueShare, territoryShareGetTerritoryValue);
            TextViewBindingAdapter.setText(this.tvShopCountShare, shopNumberUnit);
            TextViewBindingAdapter.setText(this.tvLocationAddress, territoryShareGetLocationAddress);
            TextViewBindingAdapter.setText(this.tvLocationAddressShare, territoryShareGetLocationAddress);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvInvite, inviteText);
        }
        // Mirrors the 0xb test above, so the who-how-many text is also set to null when the name
        // changes while no share is set.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvWhosHowMany, whosHowManyTerritoryString);
            TextViewBindingAdapter.setText(this.tvWhosHowManyShare, whosHowManyTerritoryString);
        }
    }
}

/*
 * Binds a feed row from a StatusBean and a selection flag. setStatus registers the bean for change
 * callbacks at local slot 1, so both a new bean and a change reported by the bean raise bit 0x2 in
 * mDirtyFlags. setSelected raises 0x4 and invalidateAll sets 0x10. executeBindings takes and
 * clears the flags, then rewrites the avatar, crown badge, nickname and time text when status bits
 * are set, and the check mark's visibility when selection bits are set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemProductFeedBindingImpl extends ItemProductFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These five views are located by id into slots 6 to 10. They go to the base class as
        // titleView, productLayout, productImage, goodsNameView and priceView, and their tags are
        // left as they are.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_product, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
    }

    // views
    @NonNull
    private final android.widget.ImageView levelImage;
    @NonNull
    private final android.widget.TextView nicknameView;

    public ItemProductFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemProductFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots: slot 0 is dispatched to onUserChange and slot
        // 1 to onStatusChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.avatarView.setTag(null);
        this.checkView.setTag(null);
        this.rootLayout.setTag(null);
        this.levelImage = (android.widget.ImageView) bindings[2];
        this.levelImage.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside both masks used later, 0x12 for status and 0x14 for selection, so
            // every bound view is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Four ids return true. The selection and status ids match those the setters give to
        // notifyPropertyChanged, and any other id returns false.
        if (141 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (150 == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        } else if (218 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        } else if (179 == variableId) {
            setStatus((com.lansarix.lord.bean.StatusBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product) {
    }

    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean rootUser) {
    }

    @Override
    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean Status) {
        // updateRegistration moves observation at slot 1 to this bean, so later changes reported
        // by it reach onStatusChange.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onUserChange((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1:
                return onStatusChange((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts here: it raises 0x1. Any other field id returns false and changes no
     * flag.
     */
    private boolean onUserChange(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStatusChange(com.lansarix.lord.bean.StatusBean Status, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises the same 0x2 bit that setStatus uses, so a change inside the bean
            // rebinds exactly like a new bean. Other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits from 0x20 up are set only on
            // this local copy, to record branch outcomes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusGetCreateTime = null;
        boolean boolean_status = false;
        android.graphics.drawable.Drawable statusCrownDrawable = null;
        java.lang.String statusSelfie = null;
        int statusGetIsLeader = 0;
        java.lang.Boolean selected = mSelected;
        java.lang.String statusNickname = null;
        java.lang.String statusGetFromString = null;
        java.lang.String statusUid = null;
        int selectedCONTENTVISIBLE = 0;
        com.lansarix.lord.bean.StatusBean status = mStatus;
        int statusGetIsManager = 0;
        java.lang.String statusAvatarUrl = null;
        java.lang.String statusTimeText = null;

        // Mask 0x14 means selection (0x4) or full invalidation (0x10). safeUnbox maps a null
        // selection to false, so the check mark stays hidden until selection is true.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read Selected ? View.VISIBLE : View.GONE
            selectedCONTENTVISIBLE = safeUnboxSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x12 means a status change (0x2) or full invalidation (0x10). Whether status is
        // non-null is recorded as 0x100 or 0x80, and 0x100 alone enables the time text below.
        if ((dirtyFlags & 0x12L) != 0) {
            // read status != null
            boolean_status = (status) != (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (boolean_status) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // A null status leaves uid, nickname and selfie null and the leader and manager
            // numbers at 0. The badge and URL helpers are still called with those defaults.
            if (status != null) {
                // read status.isLeader
                statusGetIsLeader = status.getIsLeader();
                // read status.nickname
                statusNickname = status.getNickname();
                // read status.is_manager
                statusGetIsManager = status.getIs_manager();
                // read status.uid
                statusUid = status.getUid();
                // read status.selfie
                statusSelfie = status.getSelfie();
            }

            // read BadgeDrawables.getCrownDrawableByUid(status.uid, status.isLeader, status.is_manager)
            statusCrownDrawable = BadgeDrawables.getCrownDrawableByUid(statusUid, statusGetIsLeader, statusGetIsManager);
            // read ImageUrlUtils.getImageUrl(status.selfie)
            statusAvatarUrl = ImageUrlUtils.getImageUrl(statusSelfie);
        }
        // This runs only when the status pass saw a non-null bean. The time text is createTime
        // followed directly by fromString with no separator: "a" and "b" give "ab", and a null
        // part appears as "null".
        if ((dirtyFlags & 0x100L) != 0) {


            if (status != null) {
                // read status.fromString
                statusGetFromString = status.getFromString();
                // read status.createTime
                statusGetCreateTime = status.getCreateTime();
            }
            // read (status.createTime) + (status.fromString)
            statusTimeText = statusGetCreateTime + statusGetFromString;
        }
        // For a null status this sets the text to an empty string, so the time view is cleared
        // rather than left unset.
        if ((dirtyFlags & 0x12L) != 0) {
            // read status != null ? (status.createTime) + (status.fromString) : ""
            if (!boolean_status) {
                statusTimeText = "";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The border width is read from the avatar view's resources on each pass. The avatar,
            // badge, nickname and time are written together, and only under the status mask.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, statusAvatarUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.levelImage, statusCrownDrawable);
            TextViewBindingAdapter.setText(this.nicknameView, statusNickname);
            TextViewBindingAdapter.setText(this.timeView, statusTimeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The check mark is the only view tied to selection, so selecting a row does not
            // reload the avatar.
            this.checkView.setVisibility(selectedCONTENTVISIBLE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): status
        flag 2 (0x4L): selected
        flag 4 (0x10L): null
    flag mapping end*/
}

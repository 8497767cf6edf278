/*
 * Renders a UserBean into a status header: a crown badge chosen from the user's uid and leader and
 * manager values, a bordered circular avatar loaded from the selfie URL, and a top margin equal to
 * the status bar height. setUser registers the user in observation slot 0, so property changes on
 * the bean come back through onFieldChange and mark the user bit dirty. executeBindings redraws
 * the badge and avatar on the user bit or the invalidate bit. It resets the margin only on the
 * invalidate bit.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

/**
 * fragment status
 */
public class FragmentStatusBindingImpl extends FragmentStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar and the fragment container are found by id in slots 4 and 5; slots 0 to 3
        // are tagged views that the bindings use.
        sViewsWithIds.put(R.id.layout_topbar, 4);
        sViewsWithIds.put(R.id.layout_fragment, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout layoutStatus;
    @NonNull
    private final android.widget.RelativeLayout layoutHeader;

    public FragmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setUser fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutStatus = (android.widget.RelativeLayout) bindings[0];
        this.layoutStatus.setTag(null);
        this.layoutHeader = (android.widget.RelativeLayout) bindings[1];
        this.layoutHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass: both 0x3 masks and the 0x2-only margin mask match it.
                mDirtyFlags = 0x2L;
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
        if (179 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
        // Registering first drops the listener on any previous user and attaches one to the new
        // bean, so later changes to an old user no longer dirty this binding.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the user changed
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        // Any other field id returns false, so a change to a single named property does not redraw
        // the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps changes that arrive during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        String selfieUrl = null;
        Drawable badgeDrawable = null;
        java.lang.String userUid = null;
        int userIs_manager = 0;
        java.lang.String userSelfie = null;
        int userIs_leader = 0;
        UserBean user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, uid and selfie stay null and both role values stay 0, and
                // those values are still passed to BadgeDrawables and ImageUrlUtils.
                if (user != null) {
                    // read user.uid
                    userUid = user.getUid();
                    // read user.is_manager
                    userIs_manager = user.getIs_manager();
                    // read user.is_leader
                    userIs_leader = user.getIs_leader();
                    // read user.selfie
                    userSelfie = user.getSelfie();
                }


                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIs_leader, userIs_manager);
                // read ImageUrlUtils.getImageUrl(user.selfie)
                selfieUrl = ImageUrlUtils.getImageUrl(userSelfie);
        }
        // Example: setUser alone gives dirtyFlags 0x1; 0x1 & 0x3 is nonzero, so the badge and
        // avatar redraw, while 0x1 & 0x2 is 0 and the margin is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, badgeDrawable);
            // The border width is read in pixels from the dimension resource on every redraw.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, selfieUrl, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The margin depends only on the device, so it is set on full invalidation, which
            // includes the first pass after construction.
            LayoutBindingAdapters.setCustomMarginTop(this.layoutHeader, ScreenUtils.getStatusBarHeight(this.getRoot().getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
    flag mapping end*/
}

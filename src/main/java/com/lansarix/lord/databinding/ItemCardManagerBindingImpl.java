/*
 * Binds a member to a card showing a selfie image, a badge image and the manager name. setMember
 * stores the member, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the instance lock. When either bit is set, it
 * reads the member's fields once and writes all three views together.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemCardManagerBindingImpl extends ItemCardManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x2 so the
     * first pass binds every view.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mAvatarView;
    @NonNull
    private final android.widget.TextView mManagerNameView;

    public ItemCardManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes the base class's avatarView, which receives the selfie; slot 2 is a second
     * image view that receives the badge drawable, and slot 3 is the name text.
     */
    private ItemCardManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (android.widget.ImageView) bindings[2];
        this.mAvatarView.setTag(null);
        this.mManagerNameView = (android.widget.TextView) bindings[3];
        this.mManagerNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 179, passing it to setMember; other ids return false, and a value of another
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setMember((LordMemberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable LordMemberBean Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered; only setMember or invalidateAll
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LordMemberBean member = this.member;

        java.lang.String managerName;
        java.lang.String selfie;
        Drawable badgeDrawable;
        if ((dirtyFlags & 0x3L) != 0) {
            int leaderLevel;
            int isManager;
            java.lang.String uid;
            // A null member yields a null uid and zero level values, which still go to
            // getCrownDrawableByUid, so the badge image is set to whatever that call returns.
            if (member != null) {
                // read member.leader_level
                leaderLevel = member.getLeader_level();
                // read member.manager_name
                managerName = member.getManager_name();
                // read member.is_manager
                isManager = member.getIs_manager();
                // read member.uid
                uid = member.getUid();
                // read member.selfie
                selfie = member.getSelfie();
            }
            else {
                selfie = null;
                managerName = null;
                uid = null;
                leaderLevel = 0;
                isManager = 0;
            }
            badgeDrawable = BadgeDrawables.getCrownDrawableByUid(uid, leaderLevel, isManager);
        }
        else {
            selfie = null;
            badgeDrawable = null;
            managerName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The selfie is passed with the fixed extra arguments 0.0f, 0 and null, and a null
            // selfie is still passed on.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, selfie, 0.0f, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.mAvatarView, badgeDrawable);
            TextViewBindingAdapter.setText(this.mManagerNameView, managerName);
        }
    }
}

/*
 * Fills a member row from a UserBean with four values. These are the nickname text, an avatar URL
 * converted by ImageUrlUtils and loaded as a bordered circle, a formatted reliability value, and a
 * crown badge chosen by BadgeDrawables from uid and the leader and manager flags. setUser
 * registers the bean as observed slot 0, stores it, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change reported by the bean sets the same bit through onFieldChange. invalidateAll
 * sets 0x2, and executeBindings reads and clears the bits, then recomputes and writes all four
 * views whenever either bit is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemInviteMemberBindingImpl extends ItemInviteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L; // 脏记录标志位

    public ItemInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root and four bound views. No view is id-only, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private ItemInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the user bean.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4] //ivBadge
                , (ImageView) bindings[1]//ivAvatar
                , (TextView) bindings[2]//tvNickname
                , (TextView) bindings[3]//tvReliableValue
        );
        // Init
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvReliableValue.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so every other id returns false and
                // triggers no rebind.
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }

    // fieldId 0: 整个对象发生变化
    private boolean onChangeUser(UserBean bean, int fieldId) {
        // Only fieldId 0, a whole-object change, dirties the row. A single-property notification
        // returns false and the row is not redrawn for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0; // true update
            }
            return true;
        }
        return false;
    }


    @Override
    public void setUser(@Nullable UserBean user) {
        // Registration comes first so that notifications from the new bean are routed to
        // onFieldChange.
        this.updateRegistration(0, user);

        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags; // 记录上一次的改变情况
            mDirtyFlags = 0L; // 改变为0
        }

        java.lang.String postDataReliableText = null;

        int postDataUserGetIs_leader = 0;
        int postDataUserGetIs_manager = 0;
        java.lang.String postDataUserGetReliable_value = null;
        java.lang.String postDataUserGetUid = null;
        java.lang.String postDataUserGetNickname = null;
        java.lang.String postDataUserGetSelfie = null;
        java.lang.String postDataUserGetSelfieFinal = null;

        android.graphics.drawable.Drawable crownDrawable = null;
        com.lansarix.common.beans.common.UserBean user = this.user;
        // get value from dataSource
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                postDataUserGetIs_leader = user.getIs_leader();
                postDataUserGetIs_manager = user.getIs_manager();
                postDataUserGetReliable_value = user.getReliable_value();
                postDataUserGetUid = user.getUid();
                postDataUserGetNickname = user.getNickname();
                postDataUserGetSelfie = user.getSelfie();
            }
            // The avatar adapter gets the result of this conversion, not the raw selfie field.
            postDataUserGetSelfieFinal = ImageUrlUtils.getImageUrl(postDataUserGetSelfie);
            // The reliability value is inserted as a format argument into the
            // reliable_index_value_split string resource.
            postDataReliableText = tvReliableValue.getResources().getString(R.string.reliable_index_value_split, postDataUserGetReliable_value);
            // The badge depends on uid plus both role ints. For example, a null user passes null,
            // 0 and 0.
            crownDrawable = BadgeDrawables.getCrownDrawableByUid(postDataUserGetUid, postDataUserGetIs_leader, postDataUserGetIs_manager);
        }
        // This uses the same mask as the block above, so all four views are written in the same
        // pass that computes their values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBadge, crownDrawable);
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, postDataUserGetSelfieFinal, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, postDataUserGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReliableValue, postDataReliableText);
        }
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
    public void invalidateAll() { // 必须重写
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
            // passes the mask of 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 179 is the only variable. Any other id returns false, telling the caller the value
        // was not applied.
        if (179 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

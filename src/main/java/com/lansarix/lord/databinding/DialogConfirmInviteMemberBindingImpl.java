/*
 * Fills the member invitation dialog from two variables. The member's type name goes to one text
 * view, and the user's selfie and nickname go to an image view and a second text view. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then reads and
 * clears the mask under the lock and computes only the values whose inputs changed. It writes them
 * in a second pass, so views tied to an unchanged variable are left alone.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class DialogConfirmInviteMemberBindingImpl extends DialogConfirmInviteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cancel and OK buttons have IDs. Slots 3 to 5 are views found by their binding
        // tags instead, which is why the scan asks for six slots.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view's binding tag is cleared once the view has been found.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, next to 0x1 for member and 0x2 for userBean. Both
                // tests in executeBindings include it, so every bound view is written on the first
                // pass.
                mDirtyFlags = 0x4L;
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
        if (BR.member == variableId) {
            // An object of another type fails this cast with ClassCastException. Null passes and
            // later leaves memberTypeName null for the view.
            setMember((com.lansarix.lord.bean.response.LordMemberBean) variable);
        }
        else if (BR.userBean == variableId) {
            setUserBean((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            // An unknown id leaves both variables unchanged and makes the method return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.lansarix.lord.bean.response.LordMemberBean member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.member are told right away; the view itself changes only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    public void setUserBean(@Nullable com.lansarix.common.beans.common.UserBean userBean) {
        this.mUserBean = userBean;
        synchronized(this) {
            // OR-ing keeps the member bit if it is already pending, so both changes are applied in
            // one rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userBean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LordMemberBean member = mMember;
        com.lansarix.common.beans.common.UserBean userBean = mUserBean;
        java.lang.String memberTypeName = null;
        java.lang.String userBeanSelfieUrl = null;
        java.lang.String userBeanNickname = null;

        // 0x5 holds the member bit and the full-refresh bit. With flags at 0x2 after only
        // setUserBean, 0x2 & 0x5 is 0, so the type name is neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null member leaves memberTypeName null, and that null is then written as the
                // view's text.
                if (member != null) {
                    // read member.typeName
                    memberTypeName = member.getTypeName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                java.lang.String userBeanSelfie = null;
                if (userBean != null) {
                    // read userBean.selfie, nickname
                    userBeanSelfie = userBean.getSelfie();
                    userBeanNickname = userBean.getNickname();
                }
                // Called even when userBean is null, with a null selfie.
                userBeanSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userBeanSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The image and nickname are written under the same 0x6 test that computed them, so a
            // change to member alone leaves both views untouched.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.mboundView3, userBeanSelfieUrl, 0.0f, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBeanNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when member or a full refresh is pending, matching the 0x5 test that
            // produced memberTypeName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberTypeName);
        }
    }
}

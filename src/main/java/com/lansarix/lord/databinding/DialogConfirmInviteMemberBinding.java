/*
 * Typed holder for the member invitation dialog: the cancel and OK text views plus two bindable
 * inputs, a LordMemberBean and a UserBean. The subclass implements the abstract setters so that
 * each assignment marks its part of the layout dirty. The getters only return the stored
 * references, which may be null.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.bean.response.LordMemberBean;

/**
 * Views and variables of dialog_confirm_invite_member.xml as the screens use them.
 */
public abstract class DialogConfirmInviteMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    /**
     * Null until setMember runs.
     */
    @Bindable
    protected LordMemberBean mMember;

    /**
     * Null until setUserBean runs.
     */
    @Bindable
    protected UserBean mUserBean;

    protected DialogConfirmInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    public abstract void setMember(@Nullable LordMemberBean member);

    @Nullable
    public LordMemberBean getMember() {
        return mMember;
    }

    public abstract void setUserBean(@Nullable UserBean userBean);

    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }
}

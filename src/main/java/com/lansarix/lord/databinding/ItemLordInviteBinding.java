/*
 * Declares the lord invite item binding. It holds six views handed in by the implementation and
 * three buttons found by id under the root. It also holds three bindable values: a LordMemberBean,
 * a rights-shown flag and an untyped current-user value. The implementation supplies setMember and
 * setRightsShown. setCurrentUserMember stores its argument and, when it is a Boolean, passes it to
 * setRightsShown, so that path keeps both fields in step.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.LordMemberBean;

/**
 * Views and variables of item_lord_invite_binding.xml; the implementation class writes the views.
 */
public abstract class ItemLordInviteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rightsLayout;

    @NonNull
    public final TextView statusPending;

    @NonNull
    public final TextView statusAccepted;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeArrow;

    @NonNull
    public final TextView tvRights;

    @NonNull
    public final TextView inviteButton;

    @NonNull
    public final TextView removeButton;

    @NonNull
    public final TextView resendButton;

    @Bindable
    protected LordMemberBean mMember;

    @Bindable
    protected boolean mRightsShown;

    @Bindable
    protected Object mCurrentUserMember;

    protected ItemLordInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rightsLayout,
            TextView statusPending,
            TextView statusAccepted,
            TextView tvType,
            TextView tvTypeArrow,
            TextView tvRights) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightsLayout = rightsLayout;
        this.statusPending = statusPending;
        this.statusAccepted = statusAccepted;
        this.tvType = tvType;
        this.tvTypeArrow = tvTypeArrow;
        this.tvRights = tvRights;
        // These three are looked up under the root during construction instead of arriving as
        // constructor arguments like the six views above.
        this.inviteButton = _root.findViewById(R.id.invite_button);
        this.removeButton = _root.findViewById(R.id.remove_button);
        this.resendButton = _root.findViewById(R.id.resend_button);
    }

    public abstract void setMember(@Nullable LordMemberBean member);

    @Nullable
    public LordMemberBean getMember() {
        return mMember;
    }

    public abstract void setRightsShown(boolean rightsShown);

    public boolean isRightsShown() {
        return mRightsShown;
    }

    public void setCurrentUserMember(@Nullable Object currentUserMember) {
        this.mCurrentUserMember = currentUserMember;
        // Non-Boolean values, including null since instanceof is false for null, are only stored
        // and leave mRightsShown as it was; Boolean.TRUE is stored and also triggers
        // setRightsShown(true).
        if (currentUserMember instanceof Boolean) {
            setRightsShown((Boolean) currentUserMember);
        }
    }

    @Nullable
    public Object getCurrentUserMember() {
        return mCurrentUserMember;
    }
}

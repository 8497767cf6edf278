/*
 * Exposes the invite-code layout's edit text, clear icon, and error and submit text views. It also
 * holds two bindable inputs: an int code type and a UserInfo2 view model. The getters return the
 * last value stored by the subclass's setters, which also schedule the rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.common.user.UserInfo2;

/**
 * Views and variables of fragment_complete_invite_code.xml as the screens use them.
 */
public abstract class FragmentCompleteInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText inviteCodeEdit;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView submitText;

    /**
     * Defaults to 0 until set. The subclass enables the submit text only when this equals 1.
     */
    @Bindable
    protected int mCodeType;

    /**
     * The subclass stores this and announces it through notifyPropertyChanged; null is allowed.
     */
    @Bindable
    protected UserInfo2 mViewModel;

    protected FragmentCompleteInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inviteCodeEdit,
            ImageView clearIcon,
            TextView errorText,
            TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeEdit = inviteCodeEdit;
        this.clearIcon = clearIcon;
        this.errorText = errorText;
        this.submitText = submitText;
    }

    public abstract void setCodeType(int codeType);

    public int getCodeType() {
        return mCodeType;
    }

    public abstract void setViewModel(@Nullable UserInfo2 viewModel);

    @Nullable
    public UserInfo2 getViewModel() {
        return mViewModel;
    }
}

/*
 * Declares the binding for a share dialog with a QR-code ImageView, a card LinearLayout, a share
 * TextView and a bindable UserBean. The subclass's setUser stores the user and, on the next pass,
 * loads the user's selfie and nickname into two further views. getUser returns the stored user, or
 * null if none was set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.common.beans.common.UserBean;

/**
 * Views and variables of dialog_bank_share.xml as the screens use them.
 */
public abstract class DialogBankShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrcodeView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView shareText;

    @Bindable
    protected UserBean mUser;

    protected DialogBankShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView qrcodeView,
            LinearLayout cardLayout,
            TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeView = qrcodeView;
        this.cardLayout = cardLayout;
        this.shareText = shareText;
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }
}

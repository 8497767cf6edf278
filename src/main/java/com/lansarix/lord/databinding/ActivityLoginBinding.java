/*
 * Abstract binding exposing six views of its layout to callers: an IPView, the RelativeLayout
 * root, one text view and three plain views. It declares no bindable variables, and its subclass
 * supplies the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.IPView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final IPView ipView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, IPView ipView, ImageView layoutBg, RelativeLayout rootLayout, TextView tv1, TextView tvAgreement, TextView tvOnekeyLogin, TextView tvPrivacyPolicy, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ipView = ipView;
        this.rootLayout = rootLayout;
        // firstText is filled from the tvOnekeyLogin argument, not from tv1.
        this.firstText = tvOnekeyLogin;
        this.divider1 = view1;
        this.divider2 = view2;
        this.divider3 = view3;
    }

}

/*
 * Exposes the views of an agreement screen as public final fields: a top bar, a content container,
 * a signature label, a text label and a WebView. The constructor assigns each field once from
 * views the subclass has already found. No bindable variables are declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityCongtractAgreementBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final WebView webView;

    protected ActivityCongtractAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar topbar, LinearLayout layoutView, TextView tvSignature, TextView tvText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.layoutView = layoutView;
        this.tvSignature = tvSignature;
        this.tvText = tvText;
        this.webView = webView;
    }
}

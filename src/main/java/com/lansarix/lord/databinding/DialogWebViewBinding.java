/*
 * Keeps the WebView and the close TextView passed to the constructor as final fields, with no
 * bindable variables, so other code reaches both views only through these two fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A web page with a close button.
 */
public abstract class DialogWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final android.widget.TextView tvClose;

    protected DialogWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        , android.widget.TextView tvClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.tvClose = tvClose;
    }
}

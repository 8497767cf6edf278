/*
 * Holds a single CustomWebView for a fragment layout and passes the binding component, root and
 * field count straight to ViewDataBinding; it has no variables or setters.
 */
package com.lansarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.CustomWebView;

public abstract class FragmentNormalBinding extends ViewDataBinding {
    @NonNull
    public final CustomWebView webView;

    protected FragmentNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}

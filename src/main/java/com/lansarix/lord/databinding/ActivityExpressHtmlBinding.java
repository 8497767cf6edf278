/*
 * Abstract binding for a layout holding a single CustomWebView; the subclass passes that view,
 * found during mapping, to the constructor, which keeps it in a public final field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.CustomWebView;

public abstract class ActivityExpressHtmlBinding extends ViewDataBinding {

    @NonNull
    public final CustomWebView webView;

    protected ActivityExpressHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}

/*
 * Declares the binding type for activity_normal.xml. Its bottom layout, content layout, Topbar and
 * WebView are public final fields that the protected constructor fills once. The generated
 * subclass finds these views in the inflated layout and passes them in, so screens reach the views
 * without lookups.
 */
package com.lansarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_normal.xml as the screens use them.
 */
public abstract class ActivityNormalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding watches; the
     * subclass passes 0.
     */
    protected ActivityNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout,
            LinearLayout contentLayout,
            Topbar topbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.topbar = topbar;
        this.webView = webView;
    }

}

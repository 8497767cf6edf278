/*
 * Exposes the layout's Banner view, wsBanner, as a public final field. The constructor stores it
 * once after initializing the base ViewDataBinding, and the subclass locates the view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views and variables of fragment_ws_content_tab_all.xml as the screens use them.
 */
public abstract class FragmentWsContentTabAllBinding extends ViewDataBinding {
    @NonNull
    public final Banner wsBanner;

    protected FragmentWsContentTabAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner wsBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wsBanner = wsBanner;
    }

}

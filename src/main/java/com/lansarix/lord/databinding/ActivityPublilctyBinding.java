/*
 * Exposes the flPublicty FrameLayout and the Topbar as public final fields. The subclass locates
 * both views and passes them to the constructor, which stores them after ViewDataBinding's setup.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPublilctyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPublicty;
    @NonNull
    public final Topbar topbar;

    protected ActivityPublilctyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPublicty, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPublicty = flPublicty;
        this.topbar = topbar;
    }
}

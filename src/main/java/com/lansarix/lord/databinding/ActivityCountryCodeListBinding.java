/*
 * Gives code direct access to the fragment container and the top bar of a country code list
 * screen; the constructor assigns both once from views the subclass has already located.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityCountryCodeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;

    @NonNull
    public final Topbar topbar;

    protected ActivityCountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFragment, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.topbar = topbar;
    }
}

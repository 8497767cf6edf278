/*
 * Abstract binding for a territory recommend list layout that exposes only its top bar. The
 * constructor passes the binding component, root and count of observed slots to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityTerritoryRecommendListBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;

    protected ActivityTerritoryRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFragment, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }
}

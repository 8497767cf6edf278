/*
 * Base binding for a layout with a topbar and a FrameLayout list container; it declares no
 * bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityCoinDetailsBinding extends ViewDataBinding {
    protected ActivityCoinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout layoutListFragment, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

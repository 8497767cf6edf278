/*
 * Abstract binding base for a layout holding a frame container and a topbar; the constructor
 * forwards only the binding component, root and local field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityUserRecommendListBinding extends ViewDataBinding {
    protected ActivityUserRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFragment, Topbar layoutTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

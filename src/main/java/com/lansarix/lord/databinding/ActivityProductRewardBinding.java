/*
 * Declares the product reward screen binding; it has no bindable variables and passes only the
 * component, the root view and the local field count up to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityProductRewardBinding extends ViewDataBinding {
    protected ActivityProductRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutRoot, Topbar topbar, TextView tvAllPeople) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

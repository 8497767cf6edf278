/*
 * Abstract binding base for a layout with a top bar and a fragment container, which forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityRelevantExpertsBinding extends ViewDataBinding {
    protected ActivityRelevantExpertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutFragment
        , Topbar topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

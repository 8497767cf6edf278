/*
 * Abstract binding whose constructor only forwards the binding component, root and field count to
 * the base; it keeps no view fields or variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityLordIncomeDetailBinding extends ViewDataBinding {

    protected ActivityLordIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

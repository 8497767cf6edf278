/*
 * Abstract binding base for a layout with a list container and a topbar; the constructor forwards
 * only the component, root and local field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
    protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutListFragment, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

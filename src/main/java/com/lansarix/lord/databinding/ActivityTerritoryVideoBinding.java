/*
 * Exposes the layout's CustomViewPager as a non-null field. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and then stores the pager.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivityTerritoryVideoBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager viewPager;

    protected ActivityTerritoryVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}

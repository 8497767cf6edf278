/*
 * Holds the workspace layout's top bar, view pager and page indicator for callers to reach
 * directly, and declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWorkSpaceForBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final MagicIndicator workIndicator;

    /**
     * The views arrive already located in the inflated layout, and the local field count reserves
     * observable slots.
     */
    protected ActivityWorkSpaceForBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Topbar topbar, CustomViewPager viewPager, MagicIndicator workIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.viewPager = viewPager;
        this.workIndicator = workIndicator;
    }

}

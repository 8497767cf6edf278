/*
 * Exposes the three views of the flash snap page layout, a SmartRefreshLayout, a Topbar and a
 * ViewPager, as final fields that a subclass fills through the protected constructor. The layout
 * binds no variables, so the class offers no setters and screen code works with the views
 * directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_flash_snap_page.xml as the screens use them.
 */
public abstract class ActivityFlashSnapPageBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityFlashSnapPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            Topbar topbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

}

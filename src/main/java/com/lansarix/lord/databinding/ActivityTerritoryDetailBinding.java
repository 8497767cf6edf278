/*
 * Abstract binding for a territory detail layout that exposes its top bar, page indicator and view
 * pager as final fields. A subclass passes in the views it found and its count of observed local
 * fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTerritoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final MagicIndicator messageIndicator;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The three views are assigned here once and never change; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected ActivityTerritoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar topbar, MagicIndicator messageIndicator, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.messageIndicator = messageIndicator;
        this.viewPager = viewPager;
    }
}

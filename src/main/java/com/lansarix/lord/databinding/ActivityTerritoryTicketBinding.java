/*
 * Abstract binding for a territory ticket layout that exposes its page indicator, top bar and view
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

public abstract class ActivityTerritoryTicketBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator messageIndicator;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final  CustomViewPager viewPager;

    /**
     * Each view is assigned once here; _localFieldCount tells ViewDataBinding how many observable
     * slots to reserve.
     */
    protected ActivityTerritoryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator messageIndicator, Topbar topbar, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIndicator = messageIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }
}

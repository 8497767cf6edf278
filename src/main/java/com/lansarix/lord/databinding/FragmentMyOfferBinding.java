/*
 * Holds the tab indicator and view pager of the my-offer layout as public final fields set once by
 * the constructor; the class declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMyOfferBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * _localFieldCount goes to the base binding as its number of observable slots.
     */
    protected FragmentMyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator indicator, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}

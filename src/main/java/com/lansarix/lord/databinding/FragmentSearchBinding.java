/*
 * Exposes the search layout's MagicIndicator and ViewPager as public final fields, so screens can
 * reach both views without looking them up. The concrete subclass finds the two views and passes
 * them to the constructor, which stores them once the base ViewDataBinding is set up.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of fragment_search.xml as the screens use them.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator indicator,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}

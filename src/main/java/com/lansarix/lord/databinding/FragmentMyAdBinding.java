/*
 * Exposes the two views of the ad layout, a MagicIndicator and a ViewPager, with no bindable
 * variables; the constructor stores each once and adds nothing else.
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
 * Views and variables of fragment_my_ad.xml as the screens use them.
 */
public abstract class FragmentMyAdBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional: the subclass passes bindings[1] as the indicator and bindings[2]
     * as the pager.
     */
    protected FragmentMyAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

}

/*
 * Holds non-null handles to the layout's MagicIndicator and CustomViewPager. The constructor
 * stores both after passing the binding component, root and local field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTodayIncomeBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Views arrive positionally, already found and cast by the implementing class, so argument
     * order must match this list.
     */
    protected ActivityTodayIncomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MagicIndicator messageIndicator, Topbar topbar,
            CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIndicator = messageIndicator;
        this.viewPager = viewPager;
    }
}

/*
 * Abstract binding that exposes two views of its layout, an indicator and a CustomViewPager, to
 * callers; it declares no bindable variables, so its subclass only maps views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLivingAreaHelpBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final CustomViewPager viewPager;
    protected ActivityLivingAreaHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar layoutTopbar, MagicIndicator magicIndicator, CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewpager;
    }

}

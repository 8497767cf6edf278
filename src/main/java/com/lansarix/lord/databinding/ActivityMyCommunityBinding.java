/*
 * Declares the views that code needs from the my-community layout: a MagicIndicator and a
 * CustomViewPager. Both are exposed as public final fields set once in the constructor. No
 * bindable variables are declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCommunityBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator messageIndicator;

    @NonNull
    public final com.lansarix.lord.customview.CustomViewPager viewPager;

    protected ActivityMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator messageIndicator
        , com.lansarix.common.customview.Topbar topbar
        , com.lansarix.lord.customview.CustomViewPager viewPager
        ) {
        // The base class takes the binding component, the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIndicator = messageIndicator;
        this.viewPager = viewPager;
    }
}

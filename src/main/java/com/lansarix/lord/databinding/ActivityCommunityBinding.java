/*
 * Base binding for a community screen with a topbar, a MagicIndicator and a CustomViewPager. It
 * declares no bindable variables and exposes the three views as final public fields set once in
 * the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
    protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Topbar topbar
        , MagicIndicator magicIndicator
        , CustomViewPager viewPager
) {
        super(_bindingComponent, _root, _localFieldCount);
// The fields are final, so they must be assigned here; subclasses pass the views in topbar,
// indicator, pager order.
this.topbar = topbar;
this.magicIndicator = magicIndicator;
this.viewPager = viewPager;
}
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.lansarix.lord.customview.CustomViewPager viewPager;
}

/*
 * Declares the four views with ids in the work station content details layout as public final
 * fields. The constructor sets them once, from arguments its subclass casts out of the mapped view
 * array.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivityWorkStationContentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final Topbar layoutTopbar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator messageIndicator;
    @NonNull
    public final CustomViewPager viewpager;
  protected ActivityWorkStationContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNew, Topbar layoutTopbar, net.lucode.hackware.magicindicator.MagicIndicator messageIndicator
        , CustomViewPager viewpager) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
        this.imgNew = imgNew;
        this.layoutTopbar = layoutTopbar;
        this.messageIndicator = messageIndicator;
        this.viewpager = viewpager;
  }
}

/*
 * Declares the product list screen binding: two nullable Boolean variables, isMyGoods and
 * isMyRecommend, that choose the top bar title, plus public references to the Topbar,
 * MagicIndicator and CustomViewPager so screen code can drive the tabs and pager.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    @Bindable
    protected Boolean isMyRecommend;
    @Bindable
    protected Boolean isMyGoods;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final MagicIndicator messageIndicator;
    @NonNull
    public final CustomViewPager viewPager;

    protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Topbar topbar, MagicIndicator messageIndicator, TextView tvRelease, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.messageIndicator = messageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the flag and schedule a rebind; a true value makes the my-goods title
     * take precedence over isMyRecommend.
     */
    public abstract void setIsMyGoods(@Nullable Boolean isMyGoods);

    public abstract void setIsMyRecommend(@Nullable Boolean isMyRecommend);

}

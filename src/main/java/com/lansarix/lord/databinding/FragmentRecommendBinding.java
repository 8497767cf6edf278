/*
 * Abstract binding for the recommend screen exposing four views: a LinearLayout container, a
 * MagicIndicator, a Topbar and a ViewPager. The generated subclass passes them in once and they
 * stay in final fields, so callers reach the views directly rather than by id. The layout declares
 * no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.lansarix.common.customview.Topbar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of fragment_recommend.xml as the screens use them.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order must match the casts in the subclass constructor.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainer,
            MagicIndicator magicIndicator,
            Topbar topbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

}

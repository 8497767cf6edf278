/*
 * Abstract binding for the recommend child screen holding two LinearLayouts, layoutBanner and
 * layoutDot, and a ViewPager, set once by the generated subclass into final fields. No bindable
 * variables exist, so the views are its only public members.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views and variables of fragment_recommend_child.xml as the screens use them.
 */
public abstract class FragmentRecommendChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final LinearLayout layoutDot;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBanner,
            LinearLayout layoutDot,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBanner = layoutBanner;
        this.layoutDot = layoutDot;
        this.viewPager = viewPager;
    }

}

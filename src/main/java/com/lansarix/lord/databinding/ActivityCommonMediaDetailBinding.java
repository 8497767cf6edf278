/*
 * Holds direct references to the four views of a media detail screen: a back icon, the root
 * layout, a pager text label and a ViewPager2. No bindable variables are declared, so all
 * behaviour comes from code that uses these fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityCommonMediaDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityCommonMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rootLayout, TextView tvPager, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvPager = tvPager;
        this.viewPager = viewPager;
    }
}

/*
 * Exposes the tiktok layout's back ImageView and its VerticalViewPager as public final fields. The
 * constructor fills both once, after the base ViewDataBinding is initialized, using views supplied
 * by the concrete subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.lansarix.lord.utils.tiptok.VerticalViewPager;

/**
 * Views and variables of fragment_tiktok.xml as the screens use them.
 */
public abstract class FragmentTiktokBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final VerticalViewPager viewPager;

    protected FragmentTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            VerticalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }

}

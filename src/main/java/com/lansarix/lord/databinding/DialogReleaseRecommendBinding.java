/*
 * Holds the dialog's views as public final fields for screens to use directly, filled once by the
 * constructor from five views that the subclass passes in. Five of the ten fields are second names
 * for those same five views, so each pair always refers to one object.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views and variables of dialog_release_recommend_binding.xml; the implementation class writes the views.
 */
public abstract class DialogReleaseRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final LinearLayout layoutDot;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final ViewPager viewpager;

    /**
     * This is the same ViewPager object as viewpager, so setting a page or an adapter through
     * either name affects both.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final LinearLayout contentLayout;

    protected DialogReleaseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            RelativeLayout layoutBanner,
            LinearLayout layoutDot,
            RecyclerView rvMenu,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutBanner = layoutBanner;
        this.layoutDot = layoutDot;
        this.rvMenu = rvMenu;
        this.viewpager = viewpager;
        // The remaining five fields reuse the five parameters: pager is viewpager, coverImage is
        // ivClose, headerLayout is layoutBanner, recommendList is rvMenu and contentLayout is
        // layoutDot.
        this.pager = viewpager;
        this.coverImage = ivClose;
        this.headerLayout = layoutBanner;
        this.recommendList = rvMenu;
        this.contentLayout = layoutDot;
    }

}

/*
 * Holds the work station layout's two ImageViews, a LinearLayout, a MagicIndicator and a ViewPager
 * as public final fields. The subclass locates the views and passes them to the constructor in
 * this order. The constructor initializes the base ViewDataBinding first and then stores each
 * reference, which never changes afterwards.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of fragment_territory_work_station.xml as the screens use them.
 */
public abstract class FragmentTerritoryWorkStationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final ImageView imgToWsmanager;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The two ImageView parameters are adjacent, so a call that swaps imgNew and imgToWsmanager
     * still compiles but stores each view in the other's field.
     */
    protected FragmentTerritoryWorkStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgNew,
            ImageView imgToWsmanager,
            LinearLayout layoutSearch,
            MagicIndicator messageIndicator,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNew = imgNew;
        this.imgToWsmanager = imgToWsmanager;
        this.layoutSearch = layoutSearch;
        this.messageIndicator = messageIndicator;
        this.viewPager = viewPager;
    }

}

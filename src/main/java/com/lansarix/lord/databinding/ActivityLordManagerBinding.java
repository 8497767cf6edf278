/*
 * Declares eight views of a layout as public final fields and one bindable value,
 * territoryCardInfo, typed as Object. Its setter is abstract for the implementing subclass, and
 * getTerritoryCardInfo reads back the mTerritoryCardInfo field. The constructor only stores the
 * views it is given.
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
 * Views and variables of activity_lord_manager.xml as the screens use them.
 */
public abstract class ActivityLordManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutLoadMore;

    @NonNull
    public final LinearLayout layoutMyRecommend;

    @NonNull
    public final LinearLayout layoutRecommend;

    @NonNull
    public final LinearLayout layoutSpread;

    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final Topbar topBar;

    /**
     * Typed as a plain View, so callers need a cast to use anything beyond View methods.
     */
    @NonNull
    public final View cardView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as Object, so any value is accepted at compile time; code reading it must cast.
     */
    @Bindable
    protected Object mTerritoryCardInfo;

    /**
     * The parameter order must match the order in which the implementing subclass passes its
     * views.
     */
    protected ActivityLordManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutLoadMore,
            LinearLayout layoutMyRecommend,
            LinearLayout layoutRecommend,
            LinearLayout layoutSpread,
            MagicIndicator messageIndicator,
            Topbar topBar,
            View cardView,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoadMore = layoutLoadMore;
        this.layoutMyRecommend = layoutMyRecommend;
        this.layoutRecommend = layoutRecommend;
        this.layoutSpread = layoutSpread;
        this.messageIndicator = messageIndicator;
        this.topBar = topBar;
        this.cardView = cardView;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null, and the subclass decides how the value is stored and rebound.
     */
    public abstract void setTerritoryCardInfo(@Nullable Object territoryCardInfo);

    @Nullable
    public Object getTerritoryCardInfo() {
        return mTerritoryCardInfo;
    }
}

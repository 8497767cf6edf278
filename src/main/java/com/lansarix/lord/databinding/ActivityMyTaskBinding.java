/*
 * Holds the task screen's views as public final fields: app bar, images, top bar, indicator,
 * punch-card list, texts and pager. It also holds one bindable MyClockinBean. Twelve views come in
 * through the constructor, and four more fields are second names for some of them: recyclerView
 * for recyclerPunchCard, viewPager for the CustomViewPager, magicIndicator for messageIndicator,
 * and tvSecond for tvDay. Because they are the same objects, code using either name changes the
 * same widget. setClockinBean is abstract, and getClockinBean returns what the implementing class
 * stored.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.MyClockinBean;
import com.lansarix.lord.customview.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of activity_my_task_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityMyTaskBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final LinearLayout layoutNickname;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final TextView punchCardTips;

    @NonNull
    public final RecyclerView recyclerPunchCard;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    /**
     * The pager instance; viewPager below refers to this same object.
     */
    @NonNull
    public final CustomViewPager viewpager;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the CustomViewPager instance typed as ViewPager, so only ViewPager methods are
     * reachable through this name.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * tvSecond is tvDay under another name, not a separate view.
     */
    @NonNull
    public final TextView tvSecond;

    /**
     * Bindable variable written through setClockinBean and read back by getClockinBean.
     */
    @Bindable
    protected MyClockinBean clockinBean;

    /**
     * Takes twelve views; the four alias fields are filled from these rather than from extra
     * parameters.
     */
    protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            ImageView ivSecond,
            ImageView ivFirst,
            LinearLayout layoutNickname,
            Topbar layoutTopbar,
            MagicIndicator messageIndicator,
            TextView punchCardTips,
            RecyclerView recyclerPunchCard,
            TextView tvDay,
            TextView tvThird,
            TextView tvFourth,
            CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivSecond = ivSecond;
        this.ivFirst = ivFirst;
        this.layoutNickname = layoutNickname;
        this.layoutTopbar = layoutTopbar;
        this.messageIndicator = messageIndicator;
        this.punchCardTips = punchCardTips;
        this.recyclerPunchCard = recyclerPunchCard;
        this.tvDay = tvDay;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.viewpager = viewpager;
        // recyclerView shares the punch-card list, so an adapter set through either name applies
        // to both.
        this.recyclerView = recyclerPunchCard;
        // Compiles because CustomViewPager is a ViewPager subtype; both fields point to one pager.
        this.viewPager = viewpager;
        // magicIndicator and messageIndicator are the same indicator view.
        this.magicIndicator = messageIndicator;
        // Text set through tvSecond or tvDay shows in the one underlying TextView.
        this.tvSecond = tvDay;
    }

    /**
     * Abstract: storing the bean and triggering a rebind are left to the implementing class.
     */
    public abstract void setClockinBean(@Nullable MyClockinBean clockinBean);

    @Nullable
    public MyClockinBean getClockinBean() {
        return clockinBean;
    }
}

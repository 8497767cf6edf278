/*
 * Holds the discussion detail screen's views and three bindable values: a page index, a followed
 * flag and a StoryBean. The implementation passes nineteen views to the constructor. Six more
 * fields reuse those same objects under second names. For example, viewPager and viewpager,
 * checkBox and cbSwitch, and ivFollow and ivAnimationOne are each the same view. Four fields are
 * instead found under the root by id during construction. The three setters are abstract and each
 * getter returns the stored value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Views and variables of activity_discussion_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityDiscussionDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView ivAnimationTwo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final RelativeLayout layoutComment;

    @NonNull
    public final RelativeLayout layoutEmpty;

    @NonNull
    public final RelativeLayout layoutForward;

    @NonNull
    public final RelativeLayout layoutRewardDiamond;

    @NonNull
    public final RelativeLayout layoutRewardFudou;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CustomViewPager viewpager;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView nineGridView;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final ImageView ivDiamondTip;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Stored by the implementation's setPageIndex; being an Integer, it stays null until a value
     * is set.
     */
    @Bindable
    protected Integer mPageIndex;

    /**
     * A primitive boolean, so it reads false until setFollowed stores a value.
     */
    @Bindable
    protected boolean followed;

    @Bindable
    protected StoryBean story;

    /**
     * The view parameters must keep this order to line up with the implementation's argument list,
     * even though the assignments below use a different order.
     */
    protected ActivityDiscussionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            CheckBox cbSwitch,
            ImageView ivAnimationOne,
            ImageView ivAnimationTwo,
            ImageView ivBack,
            ImageView ivAction,
            RelativeLayout layoutComment,
            RelativeLayout layoutEmpty,
            RelativeLayout layoutForward,
            RelativeLayout layoutRewardDiamond,
            RelativeLayout layoutRewardFudou,
            LinearLayout llBottom,
            LinearLayout llTop,
            CoordinatorLayout coordinatorLayout,
            CustomNicknameView nicknameView,
            NineGridViewGroup nineGrid,
            Topbar topbar,
            TextView tvContent,
            CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cbSwitch = cbSwitch;
        this.ivAnimationOne = ivAnimationOne;
        this.ivAnimationTwo = ivAnimationTwo;
        this.nicknameView = nicknameView;
        this.ivAction = ivAction;
        this.layoutComment = layoutComment;
        this.layoutEmpty = layoutEmpty;
        this.layoutForward = layoutForward;
        this.layoutRewardDiamond = layoutRewardDiamond;
        this.layoutRewardFudou = layoutRewardFudou;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.coordinatorLayout = coordinatorLayout;
        this.nineGrid = nineGrid;
        this.topbar = topbar;
        this.tvContent = tvContent;
        this.viewpager = viewpager;
        // Each paired field holds the same object as its source: a change made through viewPager
        // is a change to viewpager.
        this.viewPager = viewpager;
        // findViewById searches the root and its descendants and returns null when no view under
        // the root has that id, so these four fields depend on the layout containing iv_more,
        // scroll_view, nine_grid_view and layout_follow.
        this.ivMore = _root.findViewById(R.id.iv_more);
        this.tvTitle = tvContent;
        this.checkBox = cbSwitch;
        this.scrollView = _root.findViewById(R.id.scroll_view);
        this.nineGridView = _root.findViewById(R.id.nine_grid_view);
        this.layoutFollow = _root.findViewById(R.id.layout_follow);
        // ivDiamondTip and ivFollow are the two animation ImageViews under other names, and
        // llContent is llTop.
        this.ivDiamondTip = ivAnimationTwo;
        this.ivFollow = ivAnimationOne;
        this.llContent = llTop;
    }

    /**
     * Implementations store the index in mPageIndex and schedule a rebind; null is allowed.
     */
    public abstract void setPageIndex(@Nullable Integer pageIndex);

    @Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }

    /**
     * Implementations store the flag in the followed field, which isFollowed returns.
     */
    public abstract void setFollowed(boolean followed);

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Implementations store the bean in the story field, which getStory returns; null is allowed.
     */
    public abstract void setStory(@Nullable StoryBean story);

    @Nullable
    public StoryBean getStory() {
        return story;
    }
}

/*
 * Holds typed references to the views of an experience detail screen, along with page index,
 * expanded flag and story variables that the subclass binds. The subclass passes its views into
 * the constructor. The constructor also gives several of them second names, so two fields can
 * point at the same view. Four layouts are not passed in but are found by id under the root when
 * the object is built. The getters return whatever the subclass setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Views and variables of activity_exp_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityExpDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView ivAnimationTwo;

    @NonNull
    public final ImageView ivTopIcon;

    @NonNull
    public final ImageView ivAvatar;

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
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CustomNicknameView tvNickname;

    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CustomViewPager viewpager;

    /**
     * Refers to the same object as viewpager, but is typed as the plain ViewPager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigned from tvContent, so it is another name for that view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Assigned from cbSwitch.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Found by id under the root, not passed in. findViewById returns null when no descendant has
     * that id.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Found by id under the root and cast to RecyclerView by the assignment.
     */
    @NonNull
    public final RecyclerView nineGridView;

    /**
     * Assigned from ivAnimationTwo; leftIcon below is assigned from ivAnimationOne.
     */
    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Assigned from llTop, so bottomLayout and llTop point at the same view.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * A boxed Integer, so it can be null, unlike mExpanded.
     */
    @Bindable
    protected Integer mPageIndex;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected StoryBean mStory;

    protected ActivityExpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            CheckBox cbSwitch,
            ImageView ivAnimationOne,
            ImageView ivAnimationTwo,
            ImageView ivTopIcon,
            ImageView ivAvatar,
            RelativeLayout layoutComment,
            RelativeLayout layoutEmpty,
            RelativeLayout layoutForward,
            RelativeLayout layoutRewardDiamond,
            RelativeLayout layoutRewardFudou,
            LinearLayout layoutRoot,
            LinearLayout llTop,
            CoordinatorLayout coordinatorLayout,
            CustomNicknameView tvNickname,
            NineGridViewGroup nineGrid,
            Topbar topbar,
            TextView tvContent,
            CustomViewPager viewpager) {
        // Assignments are not in parameter order, but each one uses only its own parameter or the
        // root, so the order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cbSwitch = cbSwitch;
        this.ivAnimationOne = ivAnimationOne;
        this.ivAnimationTwo = ivAnimationTwo;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutComment = layoutComment;
        this.tvNickname = tvNickname;
        this.layoutEmpty = layoutEmpty;
        this.layoutForward = layoutForward;
        this.layoutRewardDiamond = layoutRewardDiamond;
        this.layoutRewardFudou = layoutRewardFudou;
        this.ivTopIcon = ivTopIcon;
        this.llTop = llTop;
        this.ivAvatar = ivAvatar;
        this.layoutRoot = layoutRoot;
        this.nineGrid = nineGrid;
        this.topbar = topbar;
        this.tvContent = tvContent;
        this.viewpager = viewpager;
        this.viewPager = viewpager;
        this.titleText = tvContent;
        this.checkBox = cbSwitch;
        // These lookups search the finished view tree, so they depend on the root already holding
        // its children.
        this.headerLayout = _root.findViewById(R.id.header_layout);
        this.nineGridView = _root.findViewById(R.id.nine_grid_view);
        this.rightIcon = ivAnimationTwo;
        this.leftIcon = ivAnimationOne;
        this.secondLayout = _root.findViewById(R.id.second_layout);
        this.bottomLayout = llTop;
        this.contentLayout = _root.findViewById(R.id.content_layout);
        this.thirdLayout = _root.findViewById(R.id.third_layout);
    }

    /**
     * The subclass stores the value and decides what it updates.
     */
    public abstract void setPageIndex(@Nullable Integer pageIndex);

    @Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean isExpanded() {
        return mExpanded;
    }

    public abstract void setStory(@Nullable StoryBean story);

    @Nullable
    public StoryBean getStory() {
        return mStory;
    }
}

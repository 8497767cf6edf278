/*
 * Abstract data-binding class for the status detail screen: a subclass passes every view to the
 * constructor, which stores them in public final fields that callers use directly. The ten fields
 * without @NonNull are extra names for views that other fields also hold, so ivForward and
 * levelBadge are the same ImageView and rlCollect is nicknameText. The bound StatusBean and
 * position live in the two @Bindable fields, and subclasses implement the abstract setters that
 * update them.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityStatusDetailBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivForward;
    public final android.widget.ImageView ivGenderIcon;
    public final android.widget.ImageView ivMore;
    public final android.widget.RelativeLayout layoutProduct;
    public final android.widget.LinearLayout llRoot;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    public final android.widget.TextView rlCollect;
    public final android.widget.TextView tvRewardDiamond;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final com.lansarix.lord.customview.ForwardView forwardView;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView avatarFrame;
    @NonNull
    public final android.widget.ImageView levelBadge;
    @NonNull
    public final android.widget.ImageView genderIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.RelativeLayout headLayout;
    @NonNull
    public final android.widget.RelativeLayout photoLayout;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    @NonNull
    public final android.widget.RelativeLayout textLayout;
    @NonNull
    public final android.widget.RelativeLayout fudouLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.LinearLayout bottomBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup nineGridView;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView diamondsText;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.lansarix.lord.customview.CustomViewPager viewPager;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Holds the StatusBean given to the subclass's setter; this base class only declares the field
     * and never reads it.
     */
    @Bindable
    protected com.lansarix.lord.bean.StatusBean mStatusBean;
    /**
     * This is a boxed Integer, so a caller can leave the position null.
     */
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Subclasses must pass views in exactly this parameter order, because fields are assigned by
     * position. _localFieldCount is the number of observable slots the superclass reserves.
     */
    protected ActivityStatusDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.CheckBox checkBox
        , com.lansarix.lord.customview.ForwardView forwardView
        , android.widget.ImageView avatarImage
        , android.widget.ImageView avatarFrame
        , android.widget.ImageView levelBadge
        , android.widget.ImageView genderIcon
        , android.widget.ImageView moreIcon
        , android.widget.RelativeLayout headLayout
        , android.widget.RelativeLayout photoLayout
        , android.widget.RelativeLayout photoViewPager
        , android.widget.RelativeLayout videoLayout
        , android.widget.RelativeLayout textLayout
        , android.widget.RelativeLayout fudouLayout
        , android.widget.LinearLayout actionLayout
        , android.widget.LinearLayout bottomBarLayout
        , android.widget.LinearLayout bottomLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup nineGridView
        , android.widget.RelativeLayout nineGridViewLayout
        , android.widget.TextView nicknameText
        , android.widget.LinearLayout numLayout
        , android.widget.TextView diamondsText
        , android.widget.LinearLayout replyLayout
        , com.lansarix.common.customview.Topbar topbar
        , android.widget.TextView timeText
        , android.widget.TextView tvTotalPhotoNum
        , android.widget.TextView contentText
        , com.lansarix.lord.customview.CustomViewPager viewPager
    ) {
        // Java requires the superclass constructor to run first; the field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        // ivForward, ivGenderIcon and ivMore take levelBadge, genderIcon and moreIcon;
        // layoutProduct takes videoLayout, and llRoot takes actionLayout.
        this.ivForward = levelBadge;
        this.ivGenderIcon = genderIcon;
        this.ivMore = moreIcon;
        this.layoutProduct = videoLayout;
        this.llRoot = actionLayout;
        // mainContent is the same CoordinatorLayout as coordinatorLayout, and the four TextView
        // aliases map in turn to nicknameText, diamondsText, timeText and contentText.
        this.mainContent = coordinatorLayout;
        this.rlCollect = nicknameText;
        this.tvRewardDiamond = diamondsText;
        this.tvTime = timeText;
        this.tvTitle = contentText;
        this.appBarLayout = appBarLayout;
        this.checkBox = checkBox;
        this.forwardView = forwardView;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.levelBadge = levelBadge;
        this.genderIcon = genderIcon;
        this.moreIcon = moreIcon;
        this.headLayout = headLayout;
        this.photoLayout = photoLayout;
        this.videoLayout = videoLayout;
        this.textLayout = textLayout;
        this.fudouLayout = fudouLayout;
        this.actionLayout = actionLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.nineGridView = nineGridView;
        this.nicknameText = nicknameText;
        this.diamondsText = diamondsText;
        this.topbar = topbar;
        this.timeText = timeText;
        this.contentText = contentText;
        this.viewPager = viewPager;
        // tvContent is filled from tvTotalPhotoNum, not from contentText.
        this.tvContent = tvTotalPhotoNum;
    }
    /**
     * Implementations decide whether a null bean or a null position clears the views; this class
     * sets no rule for it.
     */
    public abstract void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean statusBean);
    public abstract void setPosition(@Nullable java.lang.Integer position);
}

/*
 * Holds the view references and bindable state for a service detail screen, as the abstract base
 * of a binding. A subclass finds the views and passes them to the constructor in a fixed order.
 * Each view is stored in a public final field that callers read directly. The bindable fields are
 * changed through the abstract setters and read by the subclass when it refreshes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.NewFeedBean;

public abstract class ActivityWsServiceDetailsBinding extends ViewDataBinding {
    /**
     * A primitive int, so it reads 0 until assigned.
     */
    @androidx.databinding.Bindable
    protected int mType;
    /**
     * A second observable long, separate from mCommentCount, which a subclass can watch on its
     * own.
     */
    @androidx.databinding.Bindable
    protected ObservableLong mCounter;


    /**
     * Boxed, so a position can be absent as null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected boolean mLiked;
    @Bindable
    protected NewFeedBean.WorkStationServiceFeed mServiceFeed;
    /**
     * Observable, so a subclass can follow comment count changes without a setter call.
     */
    @Bindable
    protected ObservableLong mCommentCount;
    @Bindable
    protected int mViewType;
    /**
     * A primitive long, so it reads 0 until setServiceId assigns it.
     */
    @Bindable
    protected long mServiceId;

    /**
     * The parameter list matches the demand detail binding slot for slot. A subclass must pass
     * each view in its own slot, and _localFieldCount must equal the observables it registers.
     */
    protected ActivityWsServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.CheckBox checkBox, android.widget.ImageView ivHead, android.widget.ImageView ivLike, android.widget.ImageView ivShare, android.widget.RelativeLayout rlUser, android.widget.RelativeLayout rlTime, android.widget.RelativeLayout rlLocation, android.widget.RelativeLayout rlPrice, android.widget.LinearLayout llContent, android.widget.LinearLayout llFooter, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.lansarix.lord.customview.CustomNicknameView nicknameView, com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup imageGrid, android.widget.RelativeLayout rlComment, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.LinearLayout llTags, com.lansarix.common.customview.Topbar topbar, com.lansarix.lord.widget.ClickSpanTextView tvDescription, android.widget.TextView tvTime, android.widget.TextView tvPrice, android.widget.TextView tvCount, com.lansarix.lord.customview.CustomViewPager viewPager, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
        // The base class is set up with the root and the field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.rlUser = rlUser;
        this.rlTime = rlTime;
        this.rlLocation = rlLocation;
        this.rlPrice = rlPrice;
        this.llContent = llContent;
        this.llFooter = llFooter;
        this.coordinator = coordinator;
        this.nicknameView = nicknameView;
        this.imageGrid = imageGrid;
        this.rlComment = rlComment;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.llTags = llTags;
        this.topbar = topbar;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.viewPager = viewPager;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * A subclass implements these setters and decides which views each value refreshes.
     */
    public abstract void setServiceFeed(@Nullable NewFeedBean.WorkStationServiceFeed ServiceFeed);
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setServiceId(long ServiceId);
    public abstract void setLiked(boolean Liked);
    /**
     * Each final field below is assigned exactly once in the constructor and keeps that reference
     * afterward.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.RelativeLayout rlUser;
    @NonNull
    public final android.widget.RelativeLayout rlTime;
    @NonNull
    public final android.widget.RelativeLayout rlLocation;
    @NonNull
    public final android.widget.RelativeLayout rlPrice;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.lansarix.lord.customview.CustomNicknameView nicknameView;
    @NonNull
    public final com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup imageGrid;
    @NonNull
    public final android.widget.RelativeLayout rlComment;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.LinearLayout llTags;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final com.lansarix.lord.widget.ClickSpanTextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final com.lansarix.lord.customview.CustomViewPager viewPager;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
}

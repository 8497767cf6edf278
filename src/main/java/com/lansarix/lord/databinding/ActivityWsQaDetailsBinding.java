/*
 * Holds the view references and bindable state for a question-and-answer detail screen, as the
 * abstract base of a binding. The constructor takes the views in a fixed positional order and
 * stores each in a public final field. Four extra fields point at the same objects as other
 * parameters: ivAvatar and ivShare, ivAiAvatar and ivMore, layoutCoordinator and coordinator, and
 * tvDes and tvContent. Each of those pairs therefore names one view. The bindable fields change
 * through the abstract setters and are read by the implementing subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.NewFeedBean;

public abstract class ActivityWsQaDetailsBinding extends ViewDataBinding {
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivAiAvatar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutCoordinator;
    public final android.widget.TextView tvDes;
    /**
     * A primitive int, so it reads 0 until something assigns it.
     */
    @androidx.databinding.Bindable
    protected int mType;


    /**
     * Boxed, so a missing position stays null instead of defaulting to 0.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected NewFeedBean.WorkStationQAFeed mQaFeed;
    @Bindable
    protected int mViewType;
    /**
     * Starts false until setLiked is called.
     */
    @Bindable
    protected boolean mLiked;

    /**
     * The parameter order is fixed: swapping two views of the same type compiles but binds the
     * wrong widgets. _localFieldCount must equal the observables the subclass registers.
     */
    protected ActivityWsQaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.CheckBox checkBox, android.widget.LinearLayout llTop, android.widget.ImageView ivHead, android.widget.ImageView ivLike, android.widget.ImageView ivShare, android.widget.ImageView ivMore, android.widget.RelativeLayout rlUser, android.widget.RelativeLayout rlTime, android.widget.RelativeLayout rlLocation, android.widget.RelativeLayout rlPrice, android.widget.LinearLayout llContent, android.widget.LinearLayout llTags, android.widget.LinearLayout llBottom, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.lansarix.lord.customview.CustomNicknameView nicknameView, android.widget.RelativeLayout rlComment, android.widget.RelativeLayout rlLike, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.LinearLayout llImages, com.lansarix.lord.customview.CustomNicknameView answererView, com.lansarix.common.customview.Topbar topbar, com.lansarix.lord.widget.ClickSpanTextView tvQuestion, com.lansarix.lord.widget.ClickSpanTextView tvAnswer, android.widget.TextView tvTime, com.lansarix.lord.customview.CustomViewPager viewPager, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        // These four take the same parameters as ivShare, ivMore, coordinator and tvContent, so a
        // change made through one name is seen through the other. Each final field is set once, so
        // this assignment order has no effect.
        this.ivAvatar = ivShare;
        this.ivAiAvatar = ivMore;
        this.layoutCoordinator = coordinator;
        this.tvDes = tvContent;
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.llTop = llTop;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.ivMore = ivMore;
        this.rlUser = rlUser;
        this.rlTime = rlTime;
        this.rlLocation = rlLocation;
        this.rlPrice = rlPrice;
        this.llContent = llContent;
        this.llTags = llTags;
        this.llBottom = llBottom;
        this.coordinator = coordinator;
        this.nicknameView = nicknameView;
        this.rlComment = rlComment;
        this.rlLike = rlLike;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.llImages = llImages;
        this.answererView = answererView;
        this.topbar = topbar;
        this.tvQuestion = tvQuestion;
        this.tvAnswer = tvAnswer;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * Setting the feed is the way to supply the question data. A subclass maps it onto the
     * question, answer and nickname views.
     */
    public abstract void setQaFeed(@Nullable NewFeedBean.WorkStationQAFeed QaFeed);
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setLiked(boolean Liked);
    /**
     * Each final field below is assigned once in the constructor and keeps that reference from
     * then on.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivMore;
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
    public final android.widget.LinearLayout llTags;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.lansarix.lord.customview.CustomNicknameView nicknameView;
    @NonNull
    public final android.widget.RelativeLayout rlComment;
    @NonNull
    public final android.widget.RelativeLayout rlLike;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.LinearLayout llImages;
    /**
     * A second nickname view, separate from nicknameView and passed in its own constructor slot.
     */
    @NonNull
    public final com.lansarix.lord.customview.CustomNicknameView answererView;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    /**
     * The question and the answer use the same span-capable text view type, held in separate
     * fields.
     */
    @NonNull
    public final com.lansarix.lord.widget.ClickSpanTextView tvQuestion;
    @NonNull
    public final com.lansarix.lord.widget.ClickSpanTextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.lansarix.lord.customview.CustomViewPager viewPager;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
}

/*
 * Declares the follow-feed row binding for a StatusBean and a nullable Boolean followed flag,
 * holding fourteen views passed in by a subclass. Three extra fields, ivRewardLike, tvForward and
 * tvInfo, are filled in the constructor from other parameters instead of their own. Each is
 * therefore a second name for one of the listed views. Binding logic lives behind the two abstract
 * setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.CustomNicknameView;

public  abstract class ItemNewUserFollowFeedBinding extends ViewDataBinding {
    /**
     * These refer to the same view objects as ivCover, tvName and tvContent. Changing one
     * therefore changes the other: setting tvForward's text also changes tvName.
     */
    public final ImageView ivRewardLike;
    public final TextView tvForward;
    public final TextView tvInfo;
  // variables
    @Bindable
    protected StatusBean mStatus;

    /**
     * A boxed Boolean, so null is a third state besides true and false, and code reading it must
     * check for null before unboxing.
     */
    @Bindable
    protected Boolean mFollowed;

    // views
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout rlFollow;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RelativeLayout rlMore;
    @NonNull
    public final RelativeLayout rlFeed;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final CustomNicknameView nicknameView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;

    protected ItemNewUserFollowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBadge
        , ImageView ivFollow
        , ImageView ivLevel
        , ImageView ivCover
        , RelativeLayout rlFollow
        , RelativeLayout rlUser
        , RelativeLayout rlMore
        , RelativeLayout rlFeed
        , LinearLayout llInfo
        , CustomNicknameView nicknameView
        , TextView tvName
        , TextView tvTime
        , TextView tvContent
        , TextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Assigned from the same parameters as ivCover, tvName and tvContent below, so removing or
        // reordering those parameters changes the aliases too.
        this.ivRewardLike = ivCover;
        this.tvForward = tvName;
        this.tvInfo = tvContent;
        this.ivBadge = ivBadge;
        this.ivFollow = ivFollow;
        this.ivLevel = ivLevel;
        this.ivCover = ivCover;
        this.rlFollow = rlFollow;
        this.rlUser = rlUser;
        this.rlMore = rlMore;
        this.rlFeed = rlFeed;
        this.llInfo = llInfo;
        this.nicknameView = nicknameView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
    }
    public abstract void setStatus(@Nullable StatusBean status);
    public abstract void setFollowed(@Nullable Boolean followed);
}

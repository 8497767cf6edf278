/*
 * Declares a row binding that can carry a RecommendRankBean, a RecommendPerson and three strings
 * (tagName, title, subtitle), each with an abstract setter for the implementing class. It exposes
 * two card views, an icon view and the root layout to callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRecommendOtherBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView rankAvatarView;
    @NonNull
    public final androidx.cardview.widget.CardView leftCard;
    @NonNull
    public final androidx.cardview.widget.CardView rightCard;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.response.RecommendRankBean recommendRank;
    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.response.RecommendPerson recommendPerson;
    @androidx.databinding.Bindable
    protected java.lang.String tagName;
    @androidx.databinding.Bindable
    protected java.lang.String title;
    @androidx.databinding.Bindable
    protected java.lang.String subtitle;

    protected ItemRecommendOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView leftCard
        , androidx.cardview.widget.CardView rightCard
        , android.widget.ImageView iconView
        , android.widget.LinearLayout topCard
        , android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rankAvatarView and iconView are both assigned the iconView argument, so the two names
        // refer to the same ImageView.
        this.rankAvatarView = iconView;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
    public abstract void setRecommendRank(@Nullable com.lansarix.lord.bean.response.RecommendRankBean recommendRank);
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setRecommendPerson(@Nullable com.lansarix.lord.bean.response.RecommendPerson recommendPerson);
    public abstract void setTagName(@Nullable java.lang.String tagName);
    public abstract void setTitle(@Nullable java.lang.String title);
}

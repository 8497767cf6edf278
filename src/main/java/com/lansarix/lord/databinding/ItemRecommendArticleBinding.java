/*
 * Declares the card and layout views of a recommended-article item and its bindable
 * RecommendRankBean, with the setter left abstract for a subclass. The constructor stores the
 * passed views and points contentLayout at the same RelativeLayout as layoutPic.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import com.lansarix.lord.bean.response.RecommendRankBean;

/**
 * Views and variables of item_recommend_article_binding.xml; the implementation class writes the views.
 */
public abstract class ItemRecommendArticleBinding extends ViewDataBinding {
    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final RelativeLayout layoutPic;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Returned by getItem. This class never assigns it, so it is null until a subclass does.
     */
    @Bindable
    protected RecommendRankBean item;

    protected ItemRecommendArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView bottomCard,
            CardView topCard,
            RelativeLayout layoutPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCard = bottomCard;
        this.topCard = topCard;
        this.layoutPic = layoutPic;
        // contentLayout has no parameter of its own and refers to the layoutPic view, so changes
        // made through either field affect one view.
        this.contentLayout = layoutPic;
    }

    public abstract void setItem(@Nullable RecommendRankBean item);

    @Nullable
    public RecommendRankBean getItem() {
        return item;
    }
}

/*
 * Abstract binding for a single video's statistics screen. It exposes the card view and holds the
 * ArticleVideoData that the subclass setter stores and binds into text views. getArticleVideoData
 * returns whatever was last set, including null.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ArticleVideoData;

public abstract class ActivitySingleVideoDataBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView ;
    @Bindable
    protected ArticleVideoData articleVideoData;

    protected ActivitySingleVideoDataBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout layoutReward, Topbar layoutTopbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind that refreshes every
     * statistic text.
     */
    public abstract void setArticleVideoData(@Nullable ArticleVideoData articleVideoData);

    @Nullable
    public ArticleVideoData getArticleVideoData() {
        return articleVideoData;
    }

}

/*
 * Abstract holder for one article row: a subclass constructor hands in six views, and one bindable
 * ArticleVideoBean sits in a protected field. getArticle returns that field as it is; this class
 * never assigns it, so writing it is left to the abstract setArticle. expertView gets no
 * constructor argument of its own and is set from iconView.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.lord.bean.response.ArticleVideoBean;

/**
 * Views and variables of item_expertno_article_binding.xml; the implementation class writes the views.
 */
public abstract class ItemExpertnoArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView diamondsView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView fudouView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View expertView;

    /**
     * Null until something outside this class assigns it; getArticle returns it unchanged.
     */
    @Bindable
    protected ArticleVideoBean mArticle;

    protected ItemExpertnoArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView thumbView,
            ImageView iconView,
            TextView diamondsView,
            TextView titleView,
            TextView fudouView,
            TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbView = thumbView;
        this.iconView = iconView;
        this.diamondsView = diamondsView;
        this.titleView = titleView;
        this.fudouView = fudouView;
        this.contentView = contentView;
        // expertView refers to the same ImageView object as iconView, so any change made through
        // either field lands on one view.
        this.expertView = iconView;
    }

    /**
     * Abstract, so the concrete binding decides how a new article reaches mArticle and the views;
     * null is permitted.
     */
    public abstract void setArticle(@Nullable ArticleVideoBean article);

    @Nullable
    public ArticleVideoBean getArticle() {
        return mArticle;
    }
}

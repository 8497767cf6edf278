/*
 * Abstract base for the article draft row. It holds the bound ArticleVideoBean in mArticle and
 * exposes the time and title text views, while ItemExpertnoArticleDraftBindingImpl supplies
 * setArticle and the binding logic.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ArticleVideoBean;

public abstract class ItemExpertnoArticleDraftBinding extends ViewDataBinding {

    @Bindable
    protected ArticleVideoBean mArticle;

    @NonNull
    public final TextView articleTime;

    @NonNull
    public final TextView articleTitle;

    protected ItemExpertnoArticleDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutShadow
        , TextView articleTime
        , TextView articleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTime = articleTime;
        this.articleTitle = articleTitle;
    }
    /**
     * Implemented by ItemExpertnoArticleDraftBindingImpl, which stores the bean, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setArticle(@Nullable ArticleVideoBean article);
}

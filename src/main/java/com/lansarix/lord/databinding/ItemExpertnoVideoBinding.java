/*
 * Declares the binding for a video article card. It keeps a bindable ArticleVideoBean and five
 * public, final view references that are assigned once in the constructor, so callers can reach
 * the icon, the square thumbnail and the three texts without looking them up. A concrete subclass
 * supplies setArticle and the binding logic.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemExpertnoVideoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ArticleVideoBean article;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SquareImageView thumbView;
    @NonNull
    public final TextView diamondsText;
    @NonNull
    public final TextView fudouText;
    @NonNull
    public final TextView titleText;

    /**
     * The five views arrive already resolved and cast by the subclass. Only the component, the
     * root and the local field count go to ViewDataBinding.
     */
    protected ItemExpertnoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, SquareImageView thumbView, TextView diamondsText, TextView fudouText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount 
            );
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.diamondsText = diamondsText;
        this.fudouText = fudouText;
        this.titleText = titleText;
    }
    public abstract void setArticle(@Nullable ArticleVideoBean Article);

}

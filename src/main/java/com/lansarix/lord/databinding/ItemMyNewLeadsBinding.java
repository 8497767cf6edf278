/*
 * Exposes a leads row's root ConstraintLayout, two images, a plain View and title and subtitle
 * text views as final fields set once by the constructor, plus one bindable LeadsBean.
 * setLeadsBean is abstract, so a subclass decides how a new bean reaches the views, and
 * getLeadsBean returns the protected field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.LeadsBean;

/**
 * Views and variables of item_my_new_leads_binding.xml; the implementation class writes the views.
 */
public abstract class ItemMyNewLeadsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivMyLeadsImage;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View vView;

    @NonNull
    public final TextView vTitle;

    @NonNull
    public final TextView vSubtitle;

    @Bindable
    protected LeadsBean mLeadsBean;

    /**
     * vTitle and vSubtitle share a type, so passing them swapped exchanges the two fields without
     * error.
     */
    protected ItemMyNewLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            ImageView ivMyLeadsImage,
            ImageView ivRight,
            View vView,
            TextView vTitle,
            TextView vSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivMyLeadsImage = ivMyLeadsImage;
        this.ivRight = ivRight;
        this.vView = vView;
        this.vTitle = vTitle;
        this.vSubtitle = vSubtitle;
    }

    public abstract void setLeadsBean(@Nullable LeadsBean leadsBean);

    @Nullable
    public LeadsBean getLeadsBean() {
        return mLeadsBean;
    }
}

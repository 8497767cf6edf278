/*
 * Declares the recommended-person row binding. Four views are exposed as public fields, and the
 * bindable recommendMan bean is set through the abstract setRecommendMan that the implementing
 * class provides.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRecommendManBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView reliableView;
    @NonNull
    public final android.widget.TextView deleteView;

    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.response.RecommendManBean recommendMan;

    protected ItemRecommendManBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , android.widget.TextView nicknameView
        , android.widget.TextView reliableView
        , android.widget.TextView recommended
        , android.widget.RelativeLayout rlCheckMan
        , android.widget.TextView tvBtnDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.reliableView = reliableView;
        // deleteView is filled from the argument named tvBtnDel, so the public field name differs
        // from the layout's view name.
        this.deleteView = tvBtnDel;
    }
    public abstract void setRecommendMan(@Nullable com.lansarix.lord.bean.response.RecommendManBean recommendMan);
}

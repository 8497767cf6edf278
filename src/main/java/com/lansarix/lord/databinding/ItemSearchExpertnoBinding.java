/*
 * Declares the bindable ExpertnoBean for an expert search-result card and exposes its avatar
 * ImageView, with an abstract setter that the generated subclass implements.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ItemSearchExpertnoBinding extends ViewDataBinding {

    /**
     * The generated subclass registers this bean as observable local field 0, so its change
     * callbacks trigger rebinds.
     */
    @Bindable
    protected ExpertnoBean expertno;
    @NonNull
    public final ImageView avatarImage;

    protected ItemSearchExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
    public abstract void setExpertno(@Nullable com.lansarix.lord.bean.response.ExpertnoBean expertno);
}

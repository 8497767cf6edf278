package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a recommended-friend item that holds one bindable url.
 */
public abstract class ItemRecommendFirendBinding extends ViewDataBinding {
    @Bindable
    protected String url;

    public abstract void setUrl(@Nullable String str);

    /**
     * i is the number of observable slots the concrete binding registers.
     */
    protected ItemRecommendFirendBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

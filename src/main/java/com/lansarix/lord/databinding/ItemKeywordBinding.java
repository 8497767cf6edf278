/*
 * Abstract base for a keyword item binding that holds one bindable keyword string. The subclass
 * owns the views and writes the text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ItemKeywordBinding extends ViewDataBinding {

    // 变量
    @Bindable
    protected String keyword;

    protected ItemKeywordBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setKeyword(@Nullable String keywordItem);
}

/*
 * Declares the two action views of a delete-tag dialog and one bindable TagBean. The
 * implementation keeps the bean in mTag, which getTag reads back, and decides how it reaches the
 * views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.TagBean;

/**
 * Views and variables of dialog_delete_tag.xml as the screens use them.
 */
public abstract class DialogDeleteTagBinding extends ViewDataBinding {
    @NonNull
    public final View confirmView;

    @NonNull
    public final View thinkView;

    @Bindable
    protected TagBean mTag;

    protected DialogDeleteTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View confirmView,
            View thinkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.thinkView = thinkView;
    }

    public abstract void setTag(@Nullable TagBean tag);

    @Nullable
    public TagBean getTag() {
        return mTag;
    }
}

/*
 * Base binding for dialog_expert_info with four TextViews and one boolean variable, visible; the
 * Impl subclass implements setVisible so that a new value marks the binding dirty and later shows
 * or hides tvBtnMore.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_expert_info.xml as the screens use them.
 */
public abstract class DialogExpertInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnMore;

    @NonNull
    public final TextView tvBtnSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Defaults to false, so tvBtnMore is hidden on the first pass until setVisible(true) is
     * called.
     */
    @Bindable
    protected boolean mVisible;

    protected DialogExpertInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBtnCancel,
            TextView tvBtnMore,
            TextView tvBtnSave,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnMore = tvBtnMore;
        this.tvBtnSave = tvBtnSave;
        this.tvTitle = tvTitle;
    }

    public abstract void setVisible(boolean visible);

    /**
     * Returns the last stored value, which may not be on screen yet while a rebind is pending.
     */
    public boolean isVisible() {
        return mVisible;
    }
}

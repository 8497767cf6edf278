/*
 * A footer row that binds nothing: bind is empty and isClickDisabled returns true, which tells the
 * base class this row takes no item taps.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutTaskLineBinding;

/**
 * The closing line under the last task; the layout's own text, nothing bound.
 */
public class EndTextBinder extends BindingItemBinder<String, LayoutTaskLineBinding> {

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    /**
     * The item string is never read, so the row looks the same whatever value sits in the list.
     */
    @Override
    protected void bind(@NonNull BindingHolder<LayoutTaskLineBinding> holder, @NonNull String text) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_task_line;
    }
}

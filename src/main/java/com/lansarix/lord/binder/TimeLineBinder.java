/*
 * Renders a timeline divider row by binding the given String as the year.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemTimeLineBinding;

public class TimeLineBinder extends BindingItemBinder<String, ItemTimeLineBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemTimeLineBinding> holder, @NonNull String s) {
        // The value is shown as given; nothing here checks that it is a year.
        holder.binding.setYear(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_time_line;
    }
}

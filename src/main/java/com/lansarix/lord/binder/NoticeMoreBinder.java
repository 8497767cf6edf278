/*
 * Draws the title row of the notice list. Only its add icon is wired, and it tells the listener to
 * open the page for releasing a notice.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutNotcieTitleItemBinding;

/**
 * Title row of the notices; the add icon asks for the page where a notice is released.
 */
public class NoticeMoreBinder extends BindingItemBinder<String, LayoutNotcieTitleItemBinding> {

    private final NoticeMoreListener listener;

    public NoticeMoreBinder(NoticeMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Returning true stops the base binder from treating a tap on the title row as an item click.
     */
    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutNotcieTitleItemBinding> holder, @NonNull String title) {
        // The callback carries no row data, since the title has no bean to report.
        holder.getBinding().addIcon.setOnClickListener(v -> {
            if (listener != null) listener.onMoreClick();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notcie_title_item;
    }

    public interface NoticeMoreListener {
        void onMoreClick();
    }
}

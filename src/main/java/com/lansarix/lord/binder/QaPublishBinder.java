/*
 * Draws one published question through data binding. A long press on the row asks the listener to
 * delete that item, with the long-click hook registered in the constructor before any row is
 * bound.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutPublishQaItemBinding;

/**
 * A question the user published; a long press asks to delete it, a tap opens its detail.
 */
public class QaPublishBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutPublishQaItemBinding> {

    private final QaPublishListener listener;

    public QaPublishBinder(QaPublishListener listener) {
        this.listener = listener;
        // The lambda checks this.listener, the field, so a null listener makes the long press do
        // nothing.
        setOnItemLongClickListener((holder, data) -> {
            if (this.listener != null) this.listener.onDelete(data);
        });
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutPublishQaItemBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        // All fields are laid out by the data-bound layout from the item itself.
        holder.getBinding().setWorkManagerData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_publish_qa_item;
    }

    public interface QaPublishListener {
        void onDelete(WorkManagerBean.WorkManagerData data);
    }
}

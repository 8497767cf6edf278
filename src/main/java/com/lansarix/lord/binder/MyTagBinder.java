/*
 * Binds a TagBean into an item_my_tag row and forwards taps on the tag icon to the
 * OnTagClickListener given at construction.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemMyTagBinding;

public class MyTagBinder extends BindingItemBinder<TagBean, ItemMyTagBinding> {

    private OnTagClickListener listener;

    public MyTagBinder(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMyTagBinding> holder, @NonNull TagBean tagBean) {
        holder.binding.setTagBean(tagBean);
        // Each bind replaces the previous listener, so a recycled row never reports the tag it
        // showed before.
        holder.binding.tagIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag click
                if (listener != null) {
                    // getLayoutPosition is read at tap time, not bind time, so the index reflects
                    // any moves since the row was bound.
                    listener.onTagClick(holder.getLayoutPosition(), tagBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_tag;
    }

    public interface OnTagClickListener {
        void onTagClick(int layoutPosition, TagBean tagBean);
    }
}

/*
 * Binds a forward entry into its row and makes the whole row clickable. A tap passes the
 * forwarding user's uid to the listener given at construction, and with a null listener taps do
 * nothing.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ForwardBean;
import com.lansarix.lord.databinding.ItemForwardBinding;

public class ForwardBinder extends BindingItemBinder<ForwardBean, ItemForwardBinding> {

    private ForwardListener listener;

    public ForwardBinder(ForwardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemForwardBinding> holder, @NonNull ForwardBean bean) {
        holder.binding.setForward(bean);
        // The click listener is set on every bind so that a recycled row reports the bean it now
        // shows, not the one it showed before.
        holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                listener.onUserClick(bean.getUid());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_forward;
    }

    public interface ForwardListener {

        void onUserClick(String uid);

    }
}

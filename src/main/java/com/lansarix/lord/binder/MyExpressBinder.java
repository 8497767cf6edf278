/*
 * Draws an express order and routes four actions to one listener. Copy, delete and cancel are
 * wired to their own texts on each bind. The row tap comes through the base binder, because this
 * class registers itself as that binder's click listener in the constructor and forwards to
 * onItemClick. Delete and cancel carry the position read at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyExpressItemBean;
import com.lansarix.lord.databinding.ItemMyExpressBinding;

/**
 * An express order: number, status, route, fee and time. Copy, delete and cancel
 * (cancel only while the order is new, status 0) go to the listener; a tap on the row reports
 * onItemClick.
 */
public class MyExpressBinder extends BindingItemBinder<MyExpressItemBean, ItemMyExpressBinding>
        implements BindingItemBinder.ItemClickListener<MyExpressItemBean, ItemMyExpressBinding> {

    private final Context context;
    private final MyExpressListener listener;

    public MyExpressBinder(Context context, MyExpressListener listener) {
        this.context = context;
        this.listener = listener;
        // Registering in the constructor means the row tap works from the first bind. Without it,
        // onItemClick below would never be reached.
        setClickListener(this);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMyExpressBinding> holder, @NonNull MyExpressItemBean item) {
        ItemMyExpressBinding binding = holder.getBinding();
        binding.tvOrderSn.setText(item.getOrderSn());
        binding.tvStatus.setText(item.getOrderStatusStr());
        binding.tvRoute.setText(item.getRoute());
        binding.tvFee.setText(item.getOrderFee());
        binding.tvTime.setText(item.getCreateTime());
        // Only status 0 shows cancel; any other status, such as 1, hides it with GONE.
        binding.tvCancel.setVisibility(item.getOrderStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.tvCopy.setOnClickListener(v -> {
            // Copy needs no position because it does not change the list.
            if (listener != null) listener.onCopy(item);
        });
        binding.tvDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(item, holder.getLayoutPosition());
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel(item, holder.getLayoutPosition());
        });
    }

    /**
     * Called by the base binder for a tap on the row; it only forwards to the listener when one
     * was given.
     */
    @Override
    public void onItemClick(BindingHolder<ItemMyExpressBinding> holder, @NonNull MyExpressItemBean item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_express;
    }

    public interface MyExpressListener {
        void onCopy(MyExpressItemBean item);

        void onDelete(MyExpressItemBean item, int position);

        void onCancel(MyExpressItemBean item, int position);

        void onItemClick(MyExpressItemBean item);
    }
}

/*
 * Binds a LordInfoBean row and, when a listener is given, wires three icons to it. The top icon
 * reports only the bean. The delete and edit icons also report the row's layout position at tap
 * time.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordInfoBean;
import com.lansarix.lord.databinding.ItemLordInfoBinding;

public class LordInfoBinder extends BindingItemBinder<LordInfoBean, ItemLordInfoBinding> {

    private LordInfoListener listener;

    public LordInfoBinder(LordInfoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemLordInfoBinding> holder, @NonNull final LordInfoBean info) {
        holder.binding.setInfo(info);
        // With a null listener, no click listeners are set here, so the icons only display.
        if (listener != null) {
            holder.getBinding().topIcon.setOnClickListener(v -> listener.onFirstAction(info));
            // getLayoutPosition is called inside the lambda, so the position is read when the icon
            // is tapped, not when the row is bound.
            holder.getBinding().deleteIcon.setOnClickListener(v -> listener.onSecondAction(info, holder.getLayoutPosition()));
            holder.getBinding().editIcon.setOnClickListener(v -> listener.onThirdAction(info, holder.getLayoutPosition()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_info;
    }

    public interface LordInfoListener {
        void onFirstAction(LordInfoBean info);

        void onSecondAction(LordInfoBean info, int position);

        void onThirdAction(LordInfoBean info, int position);
    }
}

/*
 * Draws one recycling order through data binding, with the start time passed as the appointment
 * time. The certificate and reward texts choose their action when tapped, from the bean they
 * captured at bind time. Each callback reports the row position read at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.lord.databinding.ItemMyRecyclingOrderBinding;

/**
 * A clothes recycling order. The certificate text receives the certificate while one can be
 * received and shows it once it has a number; the reward text receives a reward that is ready
 * (canReceiveReward 1).
 */
public class RecyclingOrderBinder extends BindingItemBinder<MyRecyclingOrderBean, ItemMyRecyclingOrderBinding> {

    private final Context context;
    private final RecyclingOrderListener listener;

    public RecyclingOrderBinder(Context context, RecyclingOrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMyRecyclingOrderBinding> holder, @NonNull MyRecyclingOrderBean bean) {
        ItemMyRecyclingOrderBinding binding = holder.getBinding();
        binding.setOrderBean(bean);
        // The appointment time shown is the order's start time.
        binding.setAppointmentTime(bean.getStartTime());
        binding.tvCert.setOnClickListener(v -> {
            if (listener == null) return;
            // Receiving wins over showing. An order with one certificate left to receive and an
            // existing number still reports onReceiveCert. With no count and an empty number, the
            // tap does nothing.
            if (bean.getCanReceiveCertNumber() > 0) {
                listener.onReceiveCert(bean, holder.getLayoutPosition());
            } else if (!TextUtils.isEmpty(bean.getCertNumber())) {
                listener.onShowCert(bean, holder.getLayoutPosition());
            }
        });
        binding.tvRewardStatus.setOnClickListener(v -> {
            // Only canReceiveReward 1 reports the tap; 0 or any other value ignores it.
            if (listener != null && bean.getCanReceiveReward() == 1) {
                listener.onReceiveReward(bean, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_recycling_order;
    }

    public interface RecyclingOrderListener {
        void onReceiveCert(MyRecyclingOrderBean bean, int position);

        void onShowCert(MyRecyclingOrderBean bean, int position);

        void onReceiveReward(MyRecyclingOrderBean bean, int position);
    }
}

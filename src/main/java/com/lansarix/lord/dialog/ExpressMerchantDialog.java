/*
 * Bottom-anchored picker that lists express merchants by name in a vertical RecyclerView. Its
 * anonymous adapter builds one padded TextView per row and reads directly from the merchants list,
 * so the list held at construction is the whole data source. Tapping a row closes the dialog and
 * hands that row's bean to the listener; cancel only closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;
import com.lansarix.lord.databinding.DialogExpressMerchantBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the express companies of an order; tapping one reports it and closes.
 */
public class ExpressMerchantDialog extends BindingDialog<DialogExpressMerchantBinding> {
    private final List<ExpressOrderDetailsBean.ExpressMerchantBean> merchants;
    private final OnExpressMerchantSelectedListener listener;

    public ExpressMerchantDialog(@NonNull Context context, List<ExpressOrderDetailsBean.ExpressMerchantBean> merchants,
                                 OnExpressMerchantSelectedListener listener) {
        super(context);
        // A null list becomes an empty one, so get and getItemCount never see null and the dialog
        // shows no rows. A non-null list is kept by reference, not copied, so later changes to it
        // are read by the adapter.
        this.merchants = merchants == null ? new ArrayList<>() : merchants;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_express_merchant;
    }

    @Override
    protected void initViews() {
        mBinding.rvMerchant.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvMerchant.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Converts 14 dp to pixels, truncated by the int cast: density 2.0 gives 28 px and
                // density 1.5 gives 21 px. The same value pads all four sides.
                int p = (int) (14 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(p, p, p, p);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ExpressOrderDetailsBean.ExpressMerchantBean bean = merchants.get(position);
                ((TextView) holder.itemView).setText(bean.getName());
                // The bean is captured at bind time, so a recycled row gets the listener for its
                // newly bound position.
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) listener.onExpressMerchantSelected(bean);
                });
            }

            @Override
            public int getItemCount() {
                return merchants.size();
            }
        });
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnExpressMerchantSelectedListener {
        void onExpressMerchantSelected(ExpressOrderDetailsBean.ExpressMerchantBean bean);
    }
}

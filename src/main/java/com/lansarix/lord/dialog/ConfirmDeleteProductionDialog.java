/*
 * Builds a delete confirmation for a product whose wording and confirm action depend on the
 * product's type and the linked advertisement's status. initViews picks one of three branches.
 * Type 2 asks to delete a shop and reports onProductDeleteRequested. Type 1 with advertisement
 * status 1 asks to delete goods and reports onProductRemoved. Type 1 with status 2 shows the
 * advertisement's own title and subtitle before reporting onProductRemoved. Each confirm path
 * notifies the listener before dismissing.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ConnectAdvertisementResponse;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.DialogConfirmDeleteProductionBinding;

public class ConfirmDeleteProductionDialog extends BindingDialog<DialogConfirmDeleteProductionBinding> {

    /**
     * Two outcomes: both type 1 branches use onProductRemoved, and only the type 2 branch uses
     * onProductDeleteRequested.
     */
    public interface OnProductActionListener {
        void onProductRemoved(ProductBean productBean);

        void onProductDeleteRequested(ProductBean productBean);
    }

    private OnProductActionListener listener;
    private ProductBean product;
    private ConnectAdvertisementResponse advertisement;

    public ConfirmDeleteProductionDialog(@NonNull Context context, final ProductBean product, ConnectAdvertisementResponse advertisement, OnProductActionListener listener) {
        super(context);
        this.listener = listener;
        this.product = product;
        this.advertisement =advertisement;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_delete_production;
    }

    @Override
    protected void initViews() {
        if (product == null) return;
        String shops = ResourceUtils.getString(R.string.shops);
        String goods = ResourceUtils.getString(R.string.goods);

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The three conditions are mutually exclusive, so at most one branch sets the title and
        // confirm action. The shop and goods titles share one format string, filled with the
        // matching label.
        if (product.getTypes() == 2) {
            mBinding.tvTitle.setText(ResourceUtils.getString(R.string.confirm_delete_this_s_ma, shops));
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductDeleteRequested(product);
                    dismiss();
                }
            });
        }
        // Type 1 needs a non-null advertisement to reach either goods branch. The status then
        // decides between a plain title and the advertisement's own text.
        if (product.getTypes() == 1 && advertisement!=null && advertisement.getService_advertisement_status()==1) {
            mBinding.tvTitle.setText(ResourceUtils.getString(R.string.confirm_delete_this_s_ma, goods));
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductRemoved(product);
                    dismiss();
                }
            });
        }
        // status 2: show the advertisement's own title and subtitle when present
        if (product.getTypes() == 1 && advertisement!=null && advertisement.getService_advertisement_status()==2) {
            String rejectReason = advertisement.getTitle();
            // An empty or null advertisement title falls back to the generic goods confirmation.
            // tvContent appears only when the subtitle has text.
            mBinding.tvTitle.setText(TextUtils.isEmpty(rejectReason) ?
                    ResourceUtils.getString(R.string.confirm_delete_this_s_ma, goods) : rejectReason);
            String rejectContent = advertisement.getSubtitle();
            if(!TextUtils.isEmpty(rejectContent)){
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(rejectContent);
            }else{
                mBinding.tvContent.setVisibility(View.GONE);
            }

            mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductRemoved(product);
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void addListener() {

    }
}

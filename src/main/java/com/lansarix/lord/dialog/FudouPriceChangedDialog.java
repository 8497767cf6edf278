/*
 * Bottom sheet built from a price response and an asset response. It shows the asset's total
 * amount and a fudou quantity derived from the original amount and the price, then offers three
 * actions plus a close icon. Each action button dismisses and then calls the matching listener
 * method.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AssetResponse;
import com.lansarix.lord.bean.response.GetOfPriceResponse;
import com.lansarix.lord.databinding.DialogFudouPriceChangedBinding;
import com.lansarix.lord.utils.DoubleUtil;

public class FudouPriceChangedDialog extends BindingDialog<DialogFudouPriceChangedBinding> {

    private GetOfPriceResponse priceInfo;
    private AssetResponse assetInfo;
    private PriceChangedListener listener;

    public FudouPriceChangedDialog(@NonNull Context context, GetOfPriceResponse priceInfo, AssetResponse assetInfo, PriceChangedListener listener) {
        super(context);
        this.listener = listener;
        this.priceInfo = priceInfo;
        this.assetInfo = assetInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fudou_price_changed;
    }

    @Override
    protected void initViews() {

        // When the original amount is empty or zero, the amount texts are not set. The close and
        // action buttons still get their click handlers.
        String original_amount = assetInfo.getOriginal_amount();
        // Double.parseDouble throws NumberFormatException on non-numeric text, so a non-empty
        // original amount must be a valid number here.
        if (!TextUtils.isEmpty(original_amount) && Double.parseDouble(original_amount) != 0) {

        // Halves the original amount to 10 places, then divides by the price at scale 0 to get a
        // whole fudou count. For example, an original amount of 300 and a price of 1.5 give 300 /
        // 2 = 150, and 150 / 1.5 = 100 fudou.
        int fudouAmount = DoubleUtil.divideToInt(DoubleUtil.divideToDouble(Double.parseDouble(original_amount), 2.0, 10), Double.parseDouble(priceInfo.getOfprice()), 0);

        Double.parseDouble(priceInfo.getUserBalance());
        // The dollar text uses total_amount after the dollar label and a separator string, not the
        // original amount the fudou figure is computed from.
        mBinding.tvDollarAmount.setText(ResourceUtils.getString(R.string.dollar) + ResourceUtils.getString(R.string.half_char_empty) + assetInfo.getTotal_amount());
        mBinding.tvFudouAmount.setText(ResourceUtils.getString(R.string.fudou) + "：" + fudouAmount);
        }
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvPrimaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called with no null check, so each action button needs a
                // non-null listener passed to the constructor.
                listener.onPrimaryAction();
            }
        });

        mBinding.tvSecondaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onSecondaryAction();
            }
        });

        mBinding.tvExtraAction.setOnClickListener(view -> {
            dismiss();
            listener.onExtraAction();
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface PriceChangedListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onExtraAction();
    }
}

/*
 * Shows one RescueDetailBean. Its image list fills a horizontal, non-looping banner with a centred
 * circle indicator. The bean is also bound to the layout, together with a flag that tells whether
 * its assistance category is "provide". Three action buttons pass the same bean to the matching
 * RescueActionListener method without closing the dialog, and the close button dismisses it. The
 * detail must be non-null, since initViews and addListener read it directly.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.adapter.MyBannerAdapter;
import com.lansarix.lord.bean.response.RescueDetailBean;
import com.lansarix.lord.databinding.DialogRescueInfoBinding;
import com.lansarix.common.dialog.BindingDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

public class RescueInfoDialog extends BindingDialog<DialogRescueInfoBinding> {

    /**
     * Kept separately from the dialog's own context; it is used to build the banner's
     * CircleIndicator.
     */
    private Context context;
    private RescueDetailBean detail;
    private RescueActionListener callback;

    public RescueInfoDialog(@NonNull Context context, RescueDetailBean detail, RescueActionListener callback) {
        super(context);
        this.context = context;
        this.detail = detail;
        this.callback = callback;
    }

    @Override
    protected void addListener() {
        mBinding.setRescueDetail(detail);
        // True only for the exact string "provide". A null category gives false, because equals is
        // called on the literal.
        mBinding.setProvideHelp("provide".equals(detail.getAssistance_category()));

        mBinding.secondaryButton.setOnClickListener(view -> {
            if (null != callback)
                callback.onSecondaryAction(detail);
        });
        mBinding.primaryButton.setOnClickListener(v -> {
            if (null != callback)
                callback.onPrimaryAction(detail);
        });
        mBinding.tertiaryButton.setOnClickListener(v -> {
            if (null != callback)
                callback.onTertiaryAction(detail);
        });

        //关闭
        mBinding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initViews() {
        MyBannerAdapter adapter = new MyBannerAdapter(detail.getAssistance_images());
        mBinding.banner
                .setAdapter(adapter)
                .setOrientation(Banner.HORIZONTAL)
                .setIndicator(new CircleIndicator(context))
                .isAutoLoop(false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSelectedColorRes(R.color.indicator_color);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rescue_info;
    }

    @Override
    protected float getWidthPercent() {
        // Leaves a side margin, since the dialog spans 92% of the screen width.
        return 0.92f;
    }

    public interface RescueActionListener {
        void onSecondaryAction(RescueDetailBean detail);

        void onPrimaryAction(RescueDetailBean detail);

        void onTertiaryAction(RescueDetailBean detail);
    }
}

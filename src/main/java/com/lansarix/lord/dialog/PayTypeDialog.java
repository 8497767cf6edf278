/*
 * Bottom-anchored payment picker with WeChat, Alipay, an other row and cancel; the width fraction
 * is overridden to 1.0. The two constructors differ only in the listener type: a select listener
 * hears WeChat, Alipay and other, while a click listener hears WeChat, Alipay and cancel. Each
 * button dismisses the dialog before any callback runs. Only the first entry of the text list is
 * used, for the title and notice.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPayTypeBinding;

import java.util.List;

/**
 * Pay type choice. The first configured text gives the title and notice. With showOther false
 * the "other payment" entry is offered; a click listener (without that entry) also hears cancel.
 */
public class PayTypeDialog extends BindingDialog<DialogPayTypeBinding> {
    private final List<DynamicTxtBean> texts;
    private final boolean hideOther;
    /**
     * Each constructor sets one of these two fields and leaves the other null; the non-null one
     * decides which callbacks fire.
     */
    private OnPayTypeSelectListener selectListener;
    private OnPayTypeClickListener clickListener;

    public PayTypeDialog(@NonNull Context context, List<DynamicTxtBean> texts, boolean hideOther, OnPayTypeSelectListener listener) {
        super(context);
        this.texts = texts;
        this.hideOther = hideOther;
        this.selectListener = listener;
    }

    public PayTypeDialog(@NonNull Context context, List<DynamicTxtBean> texts, boolean hideOther, OnPayTypeClickListener listener) {
        super(context);
        this.texts = texts;
        this.hideOther = hideOther;
        this.clickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_type;
    }

    @Override
    protected void initViews() {
        // A null or empty list gives null text, so title and content are cleared and the content
        // row is hidden. For example, one entry with empty content shows only its title.
        DynamicTxtBean text = texts != null && !texts.isEmpty() ? texts.get(0) : null;
        mBinding.tvTitle.setText(text == null ? null : text.getTitle());
        String content = text == null ? null : text.getContent();
        mBinding.tvContent.setText(content);
        mBinding.tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // The other row shows only when hideOther is false and the select listener is set. When
        // the dialog is built with a click listener the row is always hidden, since that interface
        // has no callback for it.
        mBinding.tvOther.setVisibility(hideOther || selectListener == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void addListener() {
        mBinding.tvWechat.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) selectListener.onWechatPay();
            if (clickListener != null) clickListener.onWechatClick();
        });
        mBinding.tvAlipay.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) selectListener.onAlipay();
            if (clickListener != null) clickListener.onAlipayClick();
        });
        mBinding.tvOther.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) selectListener.onOtherPay();
        });
        // Cancel reports only to the click listener; with a select listener it only closes the
        // dialog.
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) clickListener.onCancel();
        });
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnPayTypeSelectListener {
        void onWechatPay();

        void onAlipay();

        void onOtherPay();
    }

    public interface OnPayTypeClickListener {
        void onAlipayClick();

        void onWechatClick();

        void onCancel();
    }
}

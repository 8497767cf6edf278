/*
 * Builds a confirmation message from a price, two names, a currency type, a quantity and a
 * location, and reports the user's confirmation. The constructor joins the location parts into one
 * prefixed string. initViews formats everything into the multi_sell_tip template and colours two
 * parts of the text. Confirm calls the listener from setListener, if any, and then closes the
 * dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmMultiSellBinding;

public class SellConfirmDialog extends BindingDialog<DialogConfirmMultiSellBinding> {

    //售价
    private final Integer amount;
    //交易币种
    private final int currencyType;
    private final int quantity;
    private final String secondaryName;
    private final String primaryName;
    private final String location;

    private SellConfirmListener listener;

    public SellConfirmDialog(Context context, Integer amount, String primaryName, String secondaryName, int currencyType, int quantity, String province, String city, String area) {
        super(context);
        this.amount = amount;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.currencyType = currencyType;
        this.quantity = quantity;
        // buildLocation calls getContext(), so it relies on super(context) having already run.
        this.location = this.buildLocation(province, city, area);
    }

    /**
     * 组合地址
     */
    private String buildLocation(String province, String city, String area) {
        // Joins the non-empty parts in province, city, area order, and skips city when it equals
        // province. For example, ("A","A","B") gives "AB" with the be_located text in front.
        // All-empty parts give "" with no prefix.
        String result = "";
        if (!TextUtils.isEmpty(province))
            result += province;
        if (!TextUtils.isEmpty(city) && !TextUtils.equals(province, city))
            result += city;
        if (!TextUtils.isEmpty(area))
            result += area;
        if (!TextUtils.isEmpty(result))
            result = getContext().getResources().getString(R.string.be_located) + result;
        return result;
    }

    /**
     * 更新提示文字
     */
    private void updateTipText() {
        String title;
        String currency;
        int textColor;
        // Type 1 selects the primary name with the fudou text and colour. Every other value,
        // including 0, selects the secondary name with the lingzhu_diamond text and the base_green
        // colour.
        if (currencyType == 1) {
            title = primaryName;
            currency = getContext().getResources().getString(R.string.fudou);
            textColor = getContext().getResources().getColor(R.color.color_fudou);
        } else {
            title = secondaryName;
            currency = getContext().getResources().getString(R.string.lingzhu_diamond);
            textColor = getContext().getResources().getColor(R.color.base_green);
        }
        // Arguments are passed in the order title, currency, amount, location, quantity, so the
        // template's placeholders must accept them in that order.
        String content = String.format(getContext().getResources().getString(R.string.multi_sell_tip), title, currency,amount, location, quantity);

        SpannableString span = new SpannableString(content);
        try {
            //需要设置颜色的文本 标题颜色
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(textColor);
            // Only the first occurrence of the title is coloured. If the title is null or not
            // found, an exception is thrown and caught, so neither span is applied.
            int start = content.indexOf(title);
            int end = start + title.length();
            span.setSpan(colorSpan1, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            //售价
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.base_green));
            String sell = getContext().getResources().getString(R.string.sell);
            // The price is taken to follow the sell text directly. For example, with sell "sell "
            // and content "…sell 25…", sellStart lands on '2' and sellEnd two characters later.
            int sellStart = content.indexOf(sell) + sell.length();
            int sellEnd = sellStart + String.valueOf(amount).length();
            span.setSpan(colorSpan2, sellStart, sellEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) { } finally {
            // Set in finally so the text appears even when a span fails, with only the spans
            // applied before the failure.
            mBinding.tvContent.setText(span);
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        updateTipText();

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.confirm();
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_multi_sell;
    }

    public void setListener(SellConfirmListener listener){
        this.listener = listener;
    }

    public interface SellConfirmListener {
        /**
         * 提交售卖
         */
        void confirm();
    }
}

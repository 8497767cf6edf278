/*
 * Weight stepper for decimal amounts. The minus and plus buttons change the value by exactly 1
 * through the BigDecimal-based add and subtract, and the editable field accepts at most two
 * decimal places. onTextChanged rewrites malformed input (leading zeros, a leading point, extra
 * decimals), and each rewrite re-enters the watcher. afterTextChanged parses the text into amount,
 * clamps it to maxKg and notifies the listener. Losing focus with an empty field writes "1" back.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;

import java.math.BigDecimal;

/**
 * 商品重量动态控件
 */

public class KGAmountDecimalsView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Current weight; an empty field resets it to 1 without notifying.
     */
    private double amount = 1;

    /**
     * Upper bound in kilograms for the plus button and for typed input; setMAX_KG changes it.
     */
    private int maxKg = 9999;
    private String unitOfMeasurement = "";

    private EditText amountEdit;
    private ImageView decreaseView;
    private ImageView increaseView;
    private TextView unitView;
    private DecimalAmountChangeListener amountListener;

    public KGAmountDecimalsView(Context context, AttributeSet attr) {
        super(context, attr);

        LayoutInflater.from(context).inflate(R.layout.view_amount_decimals, this);

        amountEdit = (EditText) findViewById(R.id.etAmount);
        decreaseView = (ImageView) findViewById(R.id.imgDecrease);
        increaseView = (ImageView) findViewById(R.id.imgIncrease);
        unitView = (TextView) findViewById(R.id.tvUnitOfMeasurement);

        decreaseView.setOnClickListener(this);
        increaseView.setOnClickListener(this);
        amountEdit.addTextChangedListener(this);
        amountEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                        amountEdit.setText("1");
                        amountEdit.setSelection(1);
                    }
                }
            }
        });
    }


    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
        unitView.setText(unitOfMeasurement);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgDecrease:
                // Only values above 1 go down, so 1.5 becomes 0.5 and 0.5 stays as it is.
                if (amount > 1) {
                    amount = subtract(amount, 1);
                    // Double.toString writes whole values with a trailing .0, so 3 appears as 3.0.
                    amountEdit.setText(amount + "");
                }
                break;
            case R.id.imgIncrease:
                // Near the limit the step can overshoot: 9998.5 becomes 9999.5, and the setText
                // below lets afterTextChanged clamp it to 9999.
                if (amount < maxKg) {
                    amount = add(amount, 1);
                    amountEdit.setText(amount + "");
                }
                break;
        }

        // The listener is notified here even when neither bound let the value change. The setText
        // above has already notified it through afterTextChanged.
        amountEdit.clearFocus();

        if (amountListener != null) {
            amountListener.onAmountChanged(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A leading 0 followed by anything other than a point collapses to "0", so "05" becomes
        // "0" while "0.5" passes.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            amountEdit.setText(s.subSequence(0, 1));
            amountEdit.setSelection(1);
            return;
        }

        if (s.toString().startsWith(".")) {
            // A leading point such as ".5" becomes "0.", which afterTextChanged parses as 0.0.
            amountEdit.setText("0.");
            amountEdit.setSelection(2);
            return;
        } else if (s.toString().contains(".")) {
            // This counts the digits after the point. "1.234" has length 5 with the point at index
            // 1, giving 3, so the text is cut to "1.23" and the cursor moves to the end.
            int length = s.length() - 1 - s.toString().indexOf(".");
            if (length > 2) {
                ToastUtils.showToast(getContext(), "仅能输入两位小数哦");
                CharSequence string = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                amountEdit.setText(string.toString());
                amountEdit.setSelection(string.length());
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString().isEmpty()) {
            amount = 1;
            return;
        }

        // This is the same two-decimal cut as in onTextChanged, so "12.345" is read as 12.34 even
        // when this pass sees the uncut text.
        if (s.toString().contains(".")) {
            int length = s.length() - 1 - s.toString().indexOf(".");
            if (length > 2) {
                amount = Double.valueOf(s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1).toString());
            } else {
                amount = Double.valueOf(s.toString());
            }
        } else {
            amount = Double.valueOf(s.toString());
        }


        // Example with maxKg 9999: typing 12000 writes "9999", which re-enters this method, stores
        // 9999 and notifies. This call then returns without reporting 12000.
        if (amount > maxKg) {
            amountEdit.setText(maxKg + "");
            amountEdit.setSelection(amountEdit.getText().toString().length());
            ToastUtils.showToast(getContext(), "请输入" + maxKg + "kg以下的总重量");
            return;
        }

        if (amountListener != null) {
            amountListener.onAmountChanged(this, amount);
        }
    }

    public void setOnAmountChangeListener(DecimalAmountChangeListener listener) {
        amountListener = listener;
    }

    /**
     * 设置公斤的最大值
     *
     * @param maxKg
     */
    public void setMAX_KG(int maxKg) {
        this.maxKg = maxKg;

    }

    public int getMAX_KG() {
        return maxKg;
    }

    /**
     * 数量变化回调接口
     */
    public interface DecimalAmountChangeListener {
        void onAmountChanged(View view, double amount);
    }


    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2) {
        // Going through Double.toString makes the sum follow the decimal strings, so 0.1 + 0.2
        // gives 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static double subtract(double v1, double v2) {
        // Same decimal-string route as add, so e.g. 1.1 - 1 gives 0.1.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }


}

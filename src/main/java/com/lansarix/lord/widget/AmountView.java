/*
 * Integer quantity stepper made of a minus button, a plus button and an editable number field, all
 * kept in step through the amount field. A button click moves amount within 1..maxAmount and
 * writes it into the field. Every text edit passes through afterTextChanged, which parses the
 * text, clamps it to maxAmount by rewriting the field, and notifies the listener. Losing focus
 * with an empty field writes "1" back. setAmount and setGoods_storage only store values; the field
 * shows a new value after the next click or edit.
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

/**
 * 商品数量动态控件
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher{

    /**
     * Current quantity. The buttons keep it at least 1, and an empty field resets it to 1.
     */
    private int amount = 1;
    /**
     * Upper bound for both the plus button and typed input; setGoods_storage replaces it.
     */
    private int maxAmount = 99;
    private String unitOfMeasurement = "";

    private EditText amountEdit;
    private ImageView decreaseView;
    private ImageView increaseView;
    private TextView unitView;
    private AmountChangeListener amountListener;

    public AmountView(Context context, AttributeSet attr) {
        super(context, attr);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        amountEdit = (EditText) findViewById(R.id.etAmount);
        decreaseView = (ImageView) findViewById(R.id.imgDecrease);
        increaseView = (ImageView) findViewById(R.id.imgIncrease);
        unitView = (TextView)findViewById(R.id.tvUnitOfMeasurement);

        decreaseView.setOnClickListener(this);
        increaseView.setOnClickListener(this);
        amountEdit.addTextChangedListener(this);
        // Writing "1" here runs afterTextChanged, so amount becomes 1 and the listener hears it.
        amountEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                        amountEdit.setText("1");
                        amountEdit.setSelection(amountEdit.getText().toString().length());
                    }
                }
            }
        });
    }

    public void setGoods_storage(int goods_storage) {
        this.maxAmount = goods_storage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement){
        this.unitOfMeasurement = unitOfMeasurement;
        unitView.setText(unitOfMeasurement);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgDecrease:
                // At 1 a minus click changes nothing, but the listener at the end of onClick is
                // still called with 1.
                if (amount > 1) {
                    amount--;
                    // This setText already runs afterTextChanged, which notifies the listener
                    // once; the call at the end of onClick notifies again with the same value.
                    amountEdit.setText(amount + "");
                }
                break;
            case R.id.imgIncrease:
                if (amount < maxAmount) {
                    amount++;
                    amountEdit.setText(amount + "");
                }
                break;
        }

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

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Empty text sets amount to 1 without notifying. A cleared field therefore reports nothing
        // until focus loss writes "1".
        if (s.toString().isEmpty()) {
            amount = 1;
            return;
        }

        amount = Integer.valueOf(s.toString());
        // Example with maxAmount 50: typing 80 stores 80, then setText("50") re-enters this
        // method, which stores 50 and notifies. The outer call then returns without reporting 80.
        if (amount > maxAmount) {
            amountEdit.setText(maxAmount + "");
            ToastUtils.showToast(getContext(), "请输入99件以下的件数");
            amountEdit.setSelection(amountEdit.getText().toString().length());
            return;
        }

        if (amountListener != null) {
            amountListener.onAmountChanged(this, amount);
        }
    }

    public void setOnAmountChangeListener(AmountChangeListener listener) {
        amountListener = listener;
    }

    /**
     * 数量变化回调接口
     */
    public interface AmountChangeListener {
        void onAmountChanged(View view, double amount);
    }
}

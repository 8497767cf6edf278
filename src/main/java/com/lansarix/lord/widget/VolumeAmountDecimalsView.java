/*
 * Numeric stepper for a volume with up to three decimals, where the EditText holds the value. The
 * TextWatcher callbacks tidy what is typed, parse it into amount, clamp it to MAX_VOLUME and
 * notify the listener. The minus and plus buttons move amount by 0.001 with BigDecimal-based
 * helpers and write it back with setText, which runs the same watcher path again. Empty text
 * counts as 0.001, and the field is refilled with that value when it loses focus.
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
 * 输入体积 带3位小数
 */
public class VolumeAmountDecimalsView extends LinearLayout
        implements View.OnClickListener, TextWatcher {


    /**
     * Last parsed value; starts at 0.001 and falls back to it whenever the text is empty.
     */
    private double amount;

    private String unitOfMeasurement;//单位

    private TextView unitText;

    private EditText amountInput;

    private ImageView decreaseButton;

    private ImageView increaseButton;

    /**
     * Upper bound that both stops the plus button and clamps typed values in afterTextChanged.
     */
    private int MAX_VOLUME = 99;//最大输入体积

    private OnAmountChangeListener listener;

    public VolumeAmountDecimalsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        amount = 0.001;
        unitOfMeasurement = "";
        LayoutInflater.from(context).inflate(R.layout.view_amount_decimals, this);

        amountInput = (EditText) findViewById(R.id.etAmount);
        decreaseButton = (ImageView) findViewById(R.id.imgDecrease);
        increaseButton = (ImageView) findViewById(R.id.imgIncrease);
        unitText = (TextView) findViewById(R.id.tvUnitOfMeasurement);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);

        // The watcher is added before the initial setText, so the default "0.001" already passes
        // through afterTextChanged; no listener is set yet, so nothing is reported.
        amountInput.addTextChangedListener(this);
        amountInput.setText("0.001");
        amountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only a fully empty field is refilled on blur; partial text such as "0." is left
                // as typed.
                if (!hasFocus && TextUtils.isEmpty(amountInput.getText().toString())){
                    amountInput.setText("0.001");
                    amountInput.setSelection(amountInput.getText().toString().length());
                }
            }
        });
    }


    /**
     * 用 BigDecimal 计算两个浮点数相加
     */
    public static double addAmounts(double d1, double d2) {
        // Going through Double.toString uses each value's shortest decimal form, so 0.1 + 0.2
        // gives 0.3 instead of the binary sum 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 用 BigDecimal 计算两个浮点数相减
     */
    public static double subtractAmounts(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
        unitText.setText(unitOfMeasurement);
    }

    public int getMAX_VOLUME() {
        return MAX_VOLUME;
    }

    public void setMAX_VOLUME(int MAX_VOLUME) {
        this.MAX_VOLUME = MAX_VOLUME;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDecrease:
                // Floor of 0.001: from 0.002 one press gives 0.001 and later presses do nothing; a
                // typed 0 also blocks decreasing.
                if (amount > 0.001) {
                    amount = subtractAmounts(amount,0.001) ;
                    // setText re-enters the watcher, which parses the text and reports the amount
                    // before the report at the end of this method runs.
                    amountInput.setText(amount + "");
                }
                break;
            case R.id.imgIncrease:
                // The check runs before the step, so from 98.999 one press reaches 99.0 and the
                // next is refused.
                if (amount < MAX_VOLUME) {
                    amount = addAmounts(amount,0.001) ;
                    amountInput.setText(amount + "");
                }
                break;
        }

        amountInput.clearFocus();

        if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A leading zero must be followed by a point: for "05" the character at index 1 is "5", so
        // the text is cut back to "0"; the nested setText fires this watcher again, hence the
        // early return.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1
                && !s.toString().substring(1, 2).equals(".")) {
            amountInput.setText(s.subSequence(0, 1));
            amountInput.setSelection(1);
            return;
        }

       // A leading point becomes "0." with the cursor after it, so typing ".5" leaves "0." and
       // drops the 5.
       if (s.toString().startsWith(".")){
           amountInput.setText("0.");
           amountInput.setSelection(2);
           return;
       }

        if (s.toString().contains(".")) {
            // Counts digits after the point: for "1.2345" the point is at 1 and 6 - 1 - 1 = 4 > 3,
            // so the text is cut at 1 + 3 + 1 = 5, giving "1.234".
            if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                ToastUtils.showToast(getContext(), "仅能输入三位小数哦");
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3 + 1);
                amountInput.setText(s.toString());
                amountInput.setSelection(s.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Empty text resets amount but does not notify the listener.
        if (s.toString().isEmpty()) {
            amount = 0.001;
            return;
        }else {
            if (s.toString().contains(".")){
                // Parses at most three decimals even if longer text reaches this point, using the
                // same cut as onTextChanged.
                if (s.length() -1 - s.toString().indexOf(".") > 3){
                    amount = Double.valueOf(s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3 + 1).toString());
                }else {
                    // Double.valueOf also accepts unfinished input such as "0." or "12.", parsing
                    // them as 0.0 and 12.0.
                    amount =  Double.valueOf(s.toString());
                }
            }else {
                amount =  Double.valueOf(s.toString());
            }
        }


        // Clamping writes MAX_VOLUME back and returns; the nested watcher call then parses that
        // text (e.g. "99" as 99.0, not above the limit) and reports the clamped value.
        if (amount > MAX_VOLUME) {
            amountInput.setText("" + MAX_VOLUME);
            amountInput.setSelection(amountInput.getText().toString().length());
            ToastUtils.showToast(getContext(), "请输入99m³一下的体积");
            return;
        }

        if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
    }

    /**
     * Writing the text runs afterTextChanged, which re-parses the value, may clamp it and notifies
     * the listener; more than three decimals are cut by onTextChanged.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        amountInput.setText(amount + "");
    }

    public double getAmount() {
        return amount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the parsed value after typing changes it and after each button press.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, double newAmount);
    }
}

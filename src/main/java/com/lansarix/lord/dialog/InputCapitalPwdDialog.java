/*
 * Full-width dialog for entering a capital password, with a checkbox that reveals it, a cancel
 * button and a retrieve-password link. Showing it focuses the field and raises the soft keyboard.
 * Confirm passes the trimmed text to onSubmit but does not dismiss, so closing is left to the
 * caller. The retrieve link calls onCancel and dismisses. All wiring sits in addListener, and
 * initViews is empty.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogInputCapitalPwdBinding;

public class InputCapitalPwdDialog extends BindingDialog<DialogInputCapitalPwdBinding> {

    private CapitalPwdListener listener;

    public InputCapitalPwdDialog(@NonNull Context context, CapitalPwdListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_capital_pwd;
    }

    @Override
    protected float getWidthPercent() {
        return 1;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void addListener() {
        //添加下划线
        mBinding.tvRetrievePwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Both branches keep TYPE_CLASS_TEXT and flip only the variation between visible
                // and hidden. The cursor is then moved to the end of the current text.
                mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so input of only spaces counts as empty and shows the prompt toast
                // instead of submitting.
                String pwd = mBinding.etPwd.getText().toString().trim();
                if(TextUtils.isEmpty(pwd)){
                    Toast.makeText(getContext(), R.string.input_capital_pwd, Toast.LENGTH_SHORT).show();
                    return;
                }
                if(listener != null){
                    listener.onSubmit(pwd);
                }
            }
        });
        mBinding.layoutRetrievePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show(), once the window is showing, so the keyboard
        // request below has a focused field to target.
        mBinding.etPwd.requestFocus();
        showKeyboard();
    }

    protected void showKeyboard(){
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view, toggleSoftInput with SHOW_FORCED is used. Otherwise showSoftInput
        // targets the focused view.
        if(getCurrentFocus() == null){
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }else{
            inputMethodManager.showSoftInput(getCurrentFocus(),0);
        }
    }

    public interface CapitalPwdListener {
        void onSubmit(String pwd);
        void onCancel();
    }
}

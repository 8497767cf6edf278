/*
 * Drives the screen that sets a capital password. It refreshes the send-code button after an SMS
 * attempt and switches a password field between masked and plain text. It also submits a numeric
 * verification code together with the new passphrase. updatePassphrase checks the code locally
 * before any request goes out, and on success returns control to the activity through
 * onCapitalPwdUpdated.
 */
package com.lansarix.lord.presenter;

import android.text.InputType;
import android.widget.EditText;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SetupCapitalPwdActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CapitalPasswordPresenter extends BasePresenter<SetupCapitalPwdActivity> {
    public CapitalPasswordPresenter(SetupCapitalPwdActivity setupCapitalPwdActivity) {
        super(setupCapitalPwdActivity);
    }

    @Override
    public void onSmsCodeSent(boolean success) {
        super.onSmsCodeSent(success);
        // Runs after the base handling, and passes the success flag on unchanged so the button can
        // reflect either outcome.
        getUi().updateSendCodeButton(success);
    }

    public void setPasswordVisible(EditText editText, boolean visible) {
        if (visible) {
            // Both branches keep TYPE_CLASS_TEXT and swap only the variation flag, so the same
            // field flips between masked and readable text.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
        }
        // Puts the caret after the last character once the input type has changed; for a
        // six-character entry it lands at index 6.
        editText.setSelection(editText.getText().length());
    }

    public void updatePassphrase(String code, String passphrase) {
        long codeNumber;
        try {
            // The code must parse as a long. "123456" becomes 123456 and "012345" is sent as
            // 12345. Non-digit text or a value beyond the long range throws, shows a toast and
            // ends the method without a request.
            codeNumber = Long.parseLong(code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestWithFlag("lingzhu/user/update/passphrase", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onCapitalPwdUpdated();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 8, new Param[]{new Param("code", codeNumber), new Param("passphrase", passphrase)});
    }
}

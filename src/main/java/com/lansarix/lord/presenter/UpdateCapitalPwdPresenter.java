/*
 * Supports UpdateCapitalPwdActivity with two things: a show/hide toggle for a password field, and
 * a request that replaces the passphrase by sending the old and new values. onPwdUpdated is called
 * when the request succeeds.
 */
package com.lansarix.lord.presenter;

import android.text.InputType;
import android.widget.EditText;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.UpdateCapitalPwdActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class UpdateCapitalPwdPresenter extends BasePresenter<UpdateCapitalPwdActivity> {

    public UpdateCapitalPwdPresenter(UpdateCapitalPwdActivity termsOfServiceActivity) {
        super(termsOfServiceActivity);
    }
    
    /**
     * Switches the field between the visible-password and masked-password text input types. It
     * then puts the cursor back at the end of the current text, so typing continues from the end.
     */
    public void setPasswordVisible(EditText input, boolean hasPwdVisible) {
        if (hasPwdVisible) {
            input.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        input.setSelection(input.getText().length());
    }
    
    public void updatePassphrase(String oldPsw, String newPsw) {
    
        // Sends old_passphrase and passphrase in one request with flag 8. The success-message hook
        // returns true, and on success only onPwdUpdated is called.
        sendRequestWithFlag("lingzhu/user/update/passphrase/old", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().onPwdUpdated();
            }
        }, 8, new Param("old_passphrase", oldPsw), new Param("passphrase", newPsw));
    }
}

/*
 * Binds an email address or a phone number to the current account, and passes code-sent results on
 * to the screen's countdowns. bindEmail and bindPhone both parse the verification code first. They
 * then send email, phone and the numeric code together, and only the endpoint differs. On success
 * each calls the inherited fetchUserBrief and then finishes the page.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.BindAccountActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class BindAccountPresenter extends BasePresenter<BindAccountActivity> {
    public BindAccountPresenter(BindAccountActivity ui) {
        super(ui);
    }

    @Override
    public void onSmsCodeSent(boolean success) {
        // The success flag is passed on unchanged, so the screen receives false as well as true.
        getUi().setPhoneCountingDown(success);
    }

    /**
     * The code is sent as a number; an empty or non-numeric code is refused with a toast before
     * any request is made.
     */
    public void bindEmail(String email, String phone, String code) {
        long codeNumber;
        try {
            // Long.parseLong also refuses inner spaces and values beyond the long range, so "12
            // 34" shows the toast. A leading plus is accepted and leading zeros are dropped, so
            // "+0123" is sent as 123.
            codeNumber = Long.parseLong(code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestAlt("lingzhu/user/associated/email", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The brief refresh is started before finishPage, while this presenter's screen is
                // still open.
                fetchUserBrief();
                getUi().finishPage();
            }
        }, new Param("email", email),
                new Param("code", codeNumber),
                new Param("phone", phone));
    }

    @Override
    public void onEmailCodeSent(boolean success) {
        getUi().setEmailCountingDown(success);
    }

    /**
     * Repeats bindEmail's parsing and parameters against the phone endpoint: an empty or
     * non-numeric code shows the same toast and sends no request.
     */
    public void bindPhone(String email, String phone, String code) {
        long codeNumber;
        try {
            codeNumber = Long.parseLong(code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestAlt("lingzhu/user/associated/phone", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                fetchUserBrief();
                getUi().finishPage();
            }
        }, new Param("email", email),
                new Param("code", codeNumber),
                new Param("phone", phone));
    }
}

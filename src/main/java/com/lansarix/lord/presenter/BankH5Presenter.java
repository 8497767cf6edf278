/*
 * Asks the server through sendRequestAlt to handle lingzhu/bank/share, sending no parameters. A
 * successful response is ignored, and a failure gets BaseObserver's default handling.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.BankH5Activity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class BankH5Presenter extends BasePresenter<BankH5Activity> {
    public BankH5Presenter(BankH5Activity ui) {
        super(ui);
    }

    public void shareBank() {
        sendRequestAlt("lingzhu/bank/share", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }
        });
    }
}

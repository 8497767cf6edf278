/*
 * Fetches guide text by code for the verification result screen. It returns the raw data, or the
 * failure message, through a callback instead of calling the screen directly. No loading dialog is
 * shown.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AuthenticationResultActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultActivity> {

    public AuthenticationResultPresenter(AuthenticationResultActivity ui) {
        super(ui);
    }

    /**
     * The callback may be null; the request is still sent and its result is dropped.
     */
    public void requestDynamicText(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Passes the raw data unparsed, together with the code that was asked for.
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // super runs first so the default failure handling still happens before the
                // callback.
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // false keeps this background fetch from showing a loading dialog.
                return false;
            }
        }, 2, new Param("code", code));
    }
}

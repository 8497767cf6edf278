/*
 * Fetches the system notice for the login screen and passes the parsed notice to LoginActivity.
 * The request is sent with flag 2 and no parameters. It turns off both the loading dialog and the
 * completion message, so nothing appears on screen until the notice itself is shown.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LoginActivity;
import com.lansarix.lord.bean.response.SystemNoticeBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    public LoginPresenter(LoginActivity ui) {
        super(ui);
    }

    public void loadSystemNotice() {
        sendRequestWithFlag("cms/systemNotice", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The data is parsed as one SystemNoticeBean and handed to showSystemNotice as it
                // is.
                SystemNoticeBean data = JSON.parseObject(result.getData(), SystemNoticeBean.class);
                getUi().showSystemNotice(data);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param[0]
        );
    }

}

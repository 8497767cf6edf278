/*
 * Loads the assets a user holds before logging off and applies for the logoff, as two independent
 * requests that send no parameters. The activity decides when to call the second and is told
 * through confirmLogoff once the server accepts it.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LogoffAssetsActivity;
import com.lansarix.lord.bean.LogoffAssetsBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class LogoffAssetsPresenter extends BasePresenter<LogoffAssetsActivity> {

    public LogoffAssetsPresenter(LogoffAssetsActivity ui) {
        super(ui);
    }

    public void loadLogoffAssets() {
        sendRequestWithFlag("user/logoff/assets", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onAssetsLoaded(JSON.parseObject(d, LogoffAssetsBean.class));
            }
        }, 2);
    }

    public void requestLogoff() {
        sendRequestWithFlag("user/logoff/apply", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The reply data is not read; success alone triggers confirmLogoff.
                getUi().confirmLogoff();
            }
        }, 2);
    }
}

/*
 * Fetches a guide text by code for LevelThreeAuthenticationStartActivity and reports it through a
 * caller-supplied ConfigCallback rather than the activity.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LevelThreeAuthenticationStartActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LevelThreeAuthenticationPresenter extends BasePresenter<LevelThreeAuthenticationStartActivity> {

    public LevelThreeAuthenticationPresenter(LevelThreeAuthenticationStartActivity ui) {
        super(ui);
    }

    /**
     * callback may be null, in which case the reply is fetched and discarded. The code is echoed
     * back to onSuccess so one callback can serve several codes.
     */
    public void getDynamicText(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // super runs first, so the observer's own failure handling happens before the
                // callback is told the message.
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // This observer overrides autoShowLoadingDialog to return false, where the other
                // observers here keep the base behaviour.
                return false;
            }
        }, 2, new Param("code", code));
    }
}

/*
 * Restores an account in logoff by uid for LogoffInActivity; on success the activity is told to
 * post its logout event.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LogoffInActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LogoffInPresenter extends BasePresenter<LogoffInActivity> {

    public LogoffInPresenter(LogoffInActivity ui) {
        super(ui);
    }

    public void restoreAccount(String uid) {
        sendRequestWithFlag("user/logoff/restore", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Nothing from the reply is used; the event fires only after the server accepts
                // the restore.
                getUi().postLogoutEvent();
            }
        }, 2, new Param("uid", uid));
    }
}

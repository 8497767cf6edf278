/*
 * Saves an Alipay binding by sending the two given strings, and stores them in the local user
 * record only after the server accepts them.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.BindAlipayActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class BindAlipayPresenter extends BasePresenter<BindAlipayActivity> {
    public BindAlipayPresenter(BindAlipayActivity ui) {
        super(ui);
    }

    public void bindAlipay(final String account, final String confirmAccount) {
        sendRequestAlt("lingzhu/user/bindALipay", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // account was sent as alipay_name and confirmAccount as alipay_account, and the
                // same two values are stored here before the screen is told.
                UserManager.updateAlipayAccount(account, confirmAccount);
                getUi().onUpdateSuccess();
            }
        }, new Param("alipay_name", account),
                new Param("alipay_account", confirmAccount));
    }
}

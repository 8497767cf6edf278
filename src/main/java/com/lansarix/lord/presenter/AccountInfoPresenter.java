/*
 * Drives the account info screen: it asks the server for the user's verification state and sends a
 * new sex value, handing each result back to AccountInfoActivity. Both calls go through
 * sendRequestAlt with a BaseObserver bound to the same UI. Failures only run the base observer's
 * handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AccountInfoActivity;
import com.lansarix.lord.bean.response.VerifyBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AccountInfoPresenter extends BasePresenter<AccountInfoActivity> {

    public AccountInfoPresenter(AccountInfoActivity ui) {
        super(ui);
    }

    public void checkVerify() {
        sendRequestAlt("lingzhu/verify/check",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // The response data is a JSON string, parsed into one VerifyBean and
                        // passed to the activity without a null check.
                        VerifyBean vBean = JSON.parseObject(result.getData(), VerifyBean.class);
                        getUi().updateVerifyBean(vBean);
                    }
                });
    }

    public void updateSex(final int sex) {
        sendRequestAlt("lingzhu/user/update/sex", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The local user record is changed first, then the brief is fetched again, and
                // only then is the screen asked to refresh.
                UserManager.updateSex(sex);
                fetchUserBrief();
                getUi().refreshUserInfo();
            }
        },
                new Param("sex", sex)
        );
    }
}

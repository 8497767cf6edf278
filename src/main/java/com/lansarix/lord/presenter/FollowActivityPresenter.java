/*
 * Asks the server for an invite through lingzhu/invite/v2/create, sending no parameters. The
 * response is parsed into CreateNewInviteResponse and passed to FollowActivity to show a share
 * dialog. Failures get BaseObserver's default handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FollowActivity;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class FollowActivityPresenter extends BasePresenter<FollowActivity> {
    public FollowActivityPresenter(FollowActivity ui) {
        super(ui);
    }

    public void createInvite() {
        sendRequestAlt("lingzhu/invite/v2/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CreateNewInviteResponse data = JSON.parseObject(response.getData(), CreateNewInviteResponse.class);
                getUi().showShareDialog(data);
            }
        });
    }
}

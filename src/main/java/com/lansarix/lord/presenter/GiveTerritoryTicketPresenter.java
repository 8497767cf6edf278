/*
 * Sends territory tickets as a WeChat passphrase share. On success it dismisses the dialog,
 * refreshes the user's brief data and passes the parsed share response to
 * GiveTerritoryTicketActivity with the count that was sent.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.GiveTerritoryTicketActivity;
import com.lansarix.lord.bean.response.SendTerritoryTicketResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class GiveTerritoryTicketPresenter extends BasePresenter<GiveTerritoryTicketActivity> {


    public GiveTerritoryTicketPresenter(GiveTerritoryTicketActivity ui) {
        super(ui);
    }

    public void sendWechatTicket(final int count, String multiMediaInfo) {
        //lingzhu/user/v2/send/wechat
        sendRequestWithFlag("lingzhu/user/v2/send/wechat", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().dismissDialog();
                // fetchUserBrief comes from BasePresenter. It runs before the share is shown, so
                // brief user data is reloaded after every successful send.
                fetchUserBrief();
                SendTerritoryTicketResponse sendTerritoryTicketResponse = JSON.parseObject(response.getData(), SendTerritoryTicketResponse.class);
                getUi().showShare(sendTerritoryTicketResponse, count);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, 8,
                new Param[]{
                        new Param("count", count),
                        new Param("passphrase", multiMediaInfo)
                });
    }


}

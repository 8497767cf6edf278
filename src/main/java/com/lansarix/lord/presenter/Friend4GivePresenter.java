/*
 * Sends gold territory tickets to another user. Once the server accepts, it refreshes the sender's
 * data and opens a chat with the recipient. The observer turns the loading dialog off but asks for
 * a success message.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.Friend4GiveListActivity;
import com.lansarix.lord.bean.response.SendTerritoryTicketInAppResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class Friend4GivePresenter extends BasePresenter<Friend4GiveListActivity> {
    public Friend4GivePresenter(Friend4GiveListActivity ui) {
        super(ui);
    }

    /**
     * user must be non-null, because its uid is read to build the request and the same object is
     * passed to openChatAfterSend. Only the gold count comes from the caller; sliverTicketNumber
     * and copperTicketNumber are always sent as 0.
     */
    public void sendTerritoryTickets(final UserBean user, int goldTicketNumber, String passphrase) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The password dialog is closed first, then user data is fetched again, and only
                // after that is the response parsed and the chat opened.
                getUi().dismissPasswordDialog();
                fetchUserBrief(); //刷新用户数据
                SendTerritoryTicketInAppResponse res = JSON.parseObject(response.getData(), SendTerritoryTicketInAppResponse.class);
                getUi().openChatAfterSend(res, user);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        };
        // Passes flag 8, as the other passphrase-carrying requests in these presenters do, rather
        // than the 2 used by most other calls.
        sendRequestWithFlag("lingzhu/user/v2/send/app",
                observer,
                8,
                new Param[]{
                        new Param("toUid", user.getUid()),
                        new Param("goldTicketNumber", goldTicketNumber),
                        new Param("sliverTicketNumber", 0),
                        new Param("copperTicketNumber", 0),
                        new Param("passphrase", passphrase)
                });
    }
}

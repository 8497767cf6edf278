/*
 * Loads the account balance for SendRedPacketActivity and sends a request to create a lucky-money
 * packet. After a successful save, the activity gets the parsed SendUrlBean together with the
 * share item the caller chose. The balance is then fetched again.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SendRedPacketActivity;
import com.lansarix.lord.bean.response.AccountInfo;
import com.lansarix.lord.bean.response.SendUrlBean;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class SendRedPacketPresenter extends BasePresenter<SendRedPacketActivity> {

    public SendRedPacketPresenter(SendRedPacketActivity sendRedPacketActivity) {
        super(sendRedPacketActivity);
    }

    /**
     * A quiet query: it sends no params, and both the success-message and loading-dialog hooks
     * return false. The parsed AccountInfo goes to onBalanceLoaded.
     */
    public void fetchBalance() {
        sendRequest("luckyMoney/queryBalance", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override public boolean shouldShowSuccessMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                AccountInfo accountInfo = JSON.parseObject(data.getData(), AccountInfo.class);
                getUi().onBalanceLoaded(accountInfo);
            }
        });
    }

    /**
     * money is sent as totalAmount, num as luckyMoneyNum and greetings as remark. The uid is read
     * from UserManager when the request is built rather than passed in. item is never sent; it is
     * only carried through to onSendSuccess.
     */
    public void saveLuckyMoney(double money, int num, String greetings, ShareItem item) {
        sendRequestWithFlag("luckyMoney/saveLuckyMoney", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                SendUrlBean sendUrlBean = JSON.parseObject(data.getData(), SendUrlBean.class);
                getUi().onSendSuccess(sendUrlBean, item);

                // The balance is re-fetched after onSendSuccess so the screen's balance follows
                // the new packet.
                fetchBalance();
            }
        }, 2, new Param("totalAmount", money), new Param("luckyMoneyNum", num), new Param("remark", greetings), new Param("uid", UserManager.selectUid()));
    }
}

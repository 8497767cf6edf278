/*
 * Backs the withdraw screen. It reads the user's diamond assets and bound payout account by uid,
 * then submits a cash withdrawal. Each read parses the response data into its own bean for an
 * activity callback. The withdrawal reports only that it succeeded.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WithdrawActivity;
import com.lansarix.lord.bean.CheckAliUserBean;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WithdrawPresenter extends BasePresenter<WithdrawActivity> {

    public WithdrawPresenter(WithdrawActivity ui) {
        super(ui);
    }

    /**
     * The asset data is parsed into a DiamondCountBean for showDiamondCount.
     */
    public void loadAssets(String uid) {
        sendRequestWithFlag("payment/pay/user/assets", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showDiamondCount(JSON.parseObject(d, DiamondCountBean.class));
            }
        }, 2, new Param("uid", uid));
    }

    /**
     * The account data is parsed into a CheckAliUserBean for showAliUser.
     */
    public void loadAccount(String uid) {
        sendRequestWithFlag("payment/pay/user/account", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showAliUser(JSON.parseObject(d, CheckAliUserBean.class));
            }
        }, 2, new Param("uid", uid));
    }

    /**
     * The amount is sent as the string it arrives as, with no parsing here. reduceFee goes out as
     * a boolean parameter. On success no response data is read; only onWithdrawSucceed is called.
     */
    public void withdraw(String alipayAccount, String amount, String name, String pwd, boolean reduceFee) {
        sendRequestWithFlag("payment/pay/user/cash/withdraw", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onWithdrawSucceed();
            }
        }, 2, new Param("alipayAccount", alipayAccount), new Param("amount", amount), new Param("name", name), new Param("pwd", pwd), new Param("reduceFee", reduceFee));
    }

    public void onDiamondCountLoaded() {
    }
}

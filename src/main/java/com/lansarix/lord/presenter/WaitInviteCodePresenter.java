/*
 * Fetches a list of status entries for the invite-code waiting screen. The data is parsed as
 * ConstantlyStatusBean items and passed to setStatusList.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WaitInviteCodeActivity;
import com.lansarix.lord.bean.response.ConstantlyStatusBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class WaitInviteCodePresenter extends BasePresenter<WaitInviteCodeActivity> {
    public WaitInviteCodePresenter(WaitInviteCodeActivity waitInviteCodeActivity) {
        super(waitInviteCodeActivity);
    }

    public void loadConstantlyStatus() {
        // Every call asks for size 20 and sends no page number. The observer returns false from
        // both autoShowLoadingDialog and isShowCompleteMsg.
        sendRequestWithFlag("statusInfo/listConstantlyStatus", new BaseObserver<BaseResponse<String>>(this.getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The parsed list goes to the activity with no null or size check, unlike the
                // guard in loadDefaultRewardAmounts.
                List<ConstantlyStatusBean> constantlyStatusBeanList = JSON.parseArray(response.getData(), ConstantlyStatusBean.class);
                getUi().setStatusList(constantlyStatusBeanList);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param[]{new Param("size", 20)});
    }
}

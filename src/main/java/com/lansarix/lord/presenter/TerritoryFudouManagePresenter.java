/*
 * Serves the territory fudou management screen. It fetches pool details, fetches reward values and
 * sends a give request. Each read parses the response data string with fastjson and hands the bean
 * to an activity callback. The two pool-detail loads use the same server path and the same bean
 * type. They differ only in the key they send (uid or territoryId) and in which activity method
 * gets the result.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryFudouManageActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FudouPoolDetailBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryFudouManagePresenter extends BasePresenter<TerritoryFudouManageActivity> {

    public TerritoryFudouManagePresenter(TerritoryFudouManageActivity ui) {
        super(ui);
    }

    /**
     * Looks up the pool by user id and sends the parsed bean to showPoolDetail. The territory-id
     * variant below routes the same bean to showPoolDetailUpdate instead.
     */
    public void loadPoolDetailByUid(String uid) {
        sendRequestWithFlag("lingzhu/fudou/pool/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showPoolDetail(JSON.parseObject(d, FudouPoolDetailBean.class));
            }
        }, 2, new Param("uid", uid));
    }

    public void loadPoolDetailByTerritoryId(String territoryId) {
        sendRequestWithFlag("lingzhu/fudou/pool/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showPoolDetailUpdate(JSON.parseObject(d, FudouPoolDetailBean.class));
            }
        }, 2, new Param("territoryId", territoryId));
    }

    /**
     * Sends no parameters and opens the reward dialog with the parsed RewardValueBean, so the
     * dialog appears only after the request succeeds.
     */
    public void loadRewardValue() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class));
            }
        }, 2);
    }

    /**
     * Sends the amount as a long. The success callback does not read the response and does not
     * notify the activity.
     */
    public void giveFudou(long amount) {
        sendRequestWithFlag("lingzhu/fudou/pool/give", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("amount", amount));
    }
}

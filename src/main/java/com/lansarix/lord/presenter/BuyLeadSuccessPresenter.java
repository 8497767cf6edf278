/*
 * Fetches the hall recommendation list after a purchase and passes it to the screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.BuyLeadSuccessActivity;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class BuyLeadSuccessPresenter extends BasePresenter<BuyLeadSuccessActivity> {

    public BuyLeadSuccessPresenter(BuyLeadSuccessActivity ui) {
        super(ui);
    }

    public void requestData() {
        // Sends no parameters besides the endpoint and the flag.
        sendRequestWithFlag("leads/getHallRecommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The response data is parsed as a single HallRecommendListBean object.
                getUi().showRecommendList(JSON.parseObject(d, HallRecommendListBean.class));
            }
        }, 2);
    }

    /**
     * Same as requestData; kept as a separate entry point.
     */
    public void start() {
        requestData();
    }
}

/*
 * Loads the expert entries for a given host uid. The reply is parsed with fastjson into
 * ExpertnoBean objects and passed as one list to ExpertnoListActivity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertnoListActivity;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ExpertnoListPresenter extends BasePresenter<ExpertnoListActivity> {
    
    public ExpertnoListPresenter(ExpertnoListActivity expertnoListActivity) {
        super(expertnoListActivity);
    }

    /**
     * Only page 1 with size 50 is requested, and no later page is asked for here. The uid is sent
     * under hostUid, and the parsed list goes to showExpertList as returned.
     */
    public void loadExpertNoList(String uid) {
        sendRequestWithFlag("expertNo/v2/expertNoListNew", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                List<ExpertnoBean> list = JSON.parseArray(data.getData(), ExpertnoBean.class);
                getUi().showExpertList(list);
            }
        }, 2, new Param("page", 1), new Param("size", 50), new Param("hostUid",uid));
    }
}

/*
 * Fetches the content tab bean for one work station and applies it to the content details
 * activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkStationContentDetailsActivity;
import com.lansarix.lord.bean.WorkStationContentTabBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkStationContentDetailsPresenter extends BasePresenter<WorkStationContentDetailsActivity> {

    public WorkStationContentDetailsPresenter(WorkStationContentDetailsActivity ui) {
        super(ui);
    }

    /**
     * Takes a boxed Long, unlike the primitive long in TerritoryWorkStationPresenter for the same
     * path. The parsed WorkStationContentTabBean goes to applyTabBean.
     */
    public void queryWorkStationTabs(Long wsId) {
        sendRequestWithFlag("workStation/content/tabs", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().applyTabBean(JSON.parseObject(d, WorkStationContentTabBean.class));
            }
        }, 2, new Param("wsId", wsId));
    }
}

/*
 * Requests the content tab configuration of one work station by id and gives the parsed
 * WorkStationContentTabBean to the fragment's onTabsLoaded.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.WorkStationContentTabBean;
import com.lansarix.lord.fragment.TerritoryWorkStationFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryWorkStationPresenter extends BasePresenter<TerritoryWorkStationFragment> {

    public TerritoryWorkStationPresenter(TerritoryWorkStationFragment ui) {
        super(ui);
    }

    /**
     * wsId is a primitive long here, so a value must always be supplied.
     * WorkStationContentDetailsPresenter calls the same path with a boxed Long.
     */
    public void loadTabs(long wsId) {
        sendRequestWithFlag("workStation/content/tabs", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onTabsLoaded(JSON.parseObject(d, WorkStationContentTabBean.class));
            }
        }, 2, new Param("wsId", wsId));
    }
}

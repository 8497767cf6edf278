/*
 * Loads the banners for the work station content "all" tab by type and station id and shows the
 * parsed list in the fragment.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.WorkStationBannerBean;
import com.lansarix.lord.fragment.WorkStationContentTabAllFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WsContentTabPresenter extends BasePresenter<WorkStationContentTabAllFragment> {

    public WsContentTabPresenter(WorkStationContentTabAllFragment ui) {
        super(ui);
    }

    /**
     * wsId is a boxed Long here. Both type and wsId are sent, and the data is parsed into a list
     * of WorkStationBannerBean for showBanners.
     */
    public void loadBanners(int type, Long wsId) {
        sendRequestWithFlag("workStation/banner/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showBanners(JSON.parseArray(d, WorkStationBannerBean.class));
            }
        }, 2, new Param("type", type), new Param("wsId", wsId));
    }
}

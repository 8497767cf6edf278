/*
 * Serves the work station activity. It loads joined stations by type, searches all stations by
 * keyword and toggles a station's join state. Both list calls parse the data into WorkStationInfo
 * lists, but they feed different activity methods. A successful toggle triggers a fresh type-1
 * load.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkStationActivity;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkStationPresenter2 extends BasePresenter<WorkStationActivity> {

    public WorkStationPresenter2(WorkStationActivity ui) {
        super(ui);
    }

    /**
     * The type is sent as a parameter and also handed back to showJoinedStations along with the
     * parsed list.
     */
    public void loadWorkStations(int type) {
        sendRequestWithFlag("workStation/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showJoinedStations(JSON.parseArray(d, WorkStationInfo.class), type);
            }
        }, 2, new Param("type", type));
    }

    public void searchWorkStations(String keyword) {
        sendRequestWithFlag("workStation/search", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showAllStations(JSON.parseArray(d, WorkStationInfo.class));
            }
        }, 2, new Param("keyword", keyword));
    }

    /**
     * On success this reloads with the fixed type 1 rather than the type last requested. As a
     * result, a list shown for another type is replaced by the type-1 list.
     */
    public void switchJoinState(String wsId) {
        sendRequestWithFlag("workStation/switchJoin", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                loadWorkStations(1);
            }
        }, 2, new Param("wsId", wsId));
    }
}

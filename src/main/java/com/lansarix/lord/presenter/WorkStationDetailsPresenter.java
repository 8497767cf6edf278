/*
 * Joins or quits one work station by id and tells the activity once the server accepts the
 * request.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkStationDetailsActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkStationDetailsPresenter extends BasePresenter<WorkStationDetailsActivity> {

    public WorkStationDetailsPresenter(WorkStationDetailsActivity ui) {
        super(ui);
    }

    /**
     * The response data is not read; only the success signal matters for onJoinSuccess.
     */
    public void joinWorkStation(long wsId) {
        sendRequestWithFlag("workStation/join", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onJoinSuccess();
            }
        }, 2, new Param("wsId", wsId));
    }

    /**
     * Unlike join, quit passes the server's message text (from getMessage) on to the activity.
     */
    public void quitWorkStation(long wsId) {
        sendRequestWithFlag("workStation/quit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onQuitSuccess(response.getMessage());
            }
        }, 2, new Param("wsId", wsId));
    }
}

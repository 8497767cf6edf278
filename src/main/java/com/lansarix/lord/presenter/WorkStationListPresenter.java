/*
 * List presenter for joined work stations that can also send a join request and reload the list
 * afterwards.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkStationJoinedListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkStationListPresenter extends ListPresenter<WorkStationJoinedListFragment> {

    public WorkStationListPresenter(String url, WorkStationJoinedListFragment ui) {
        super(url, ui);
    }

    private boolean showLoading;

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Uses the same workStation/join path as WorkStationDetailsPresenter but takes wsId as a
     * String. On success it calls refresh() to reload the list instead of notifying the fragment
     * directly.
     */
    public void applyToJoin(String wsId) {
        sendRequestWithFlag("workStation/join", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("wsId", wsId));
    }
}

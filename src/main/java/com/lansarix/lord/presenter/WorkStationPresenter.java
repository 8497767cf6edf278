/*
 * List presenter for all work stations. Loading is held back until a flag is set, and the
 * presenter can select a station.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkStationAllListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkStationPresenter extends ListPresenter<WorkStationAllListFragment> {

    public WorkStationPresenter(String url, WorkStationAllListFragment ui) {
        super(url, ui);
    }

    /** List loads stay off until the fragment's views exist (set in initView). */
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * While enabled is false the call returns without loading anything. A skipped load is not
     * remembered, so nothing loads until load runs again after setEnabled(true).
     */
    @Override
    protected void load() {
        if (!enabled) {
            return;
        }
        super.load();
    }

    /**
     * After a successful select, refresh() reloads the whole list so the new selection is
     * reflected.
     */
    public void selectWorkStation(String wsId) {
        sendRequestWithFlag("workStation/select", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("wsId", wsId));
    }
}

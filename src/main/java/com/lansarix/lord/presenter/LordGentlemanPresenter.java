/*
 * Changes a resident's status in a territory and then reloads the list. Failures get
 * BaseObserver's default handling.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.LordGentlemanFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LordGentlemanPresenter extends ListPresenter<LordGentlemanFragment> {
    public LordGentlemanPresenter(String api, LordGentlemanFragment ui) {
        super(api, ui);
    }

    /**
     * Sends "status", "territoryId" and "uid" (residentUid). The flag argument is not part of the
     * request.
     */
    public void updateResidentStatus(String territoryId, String residentUid, int flag, int status) {
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // refresh reloads the list from the server so it shows the new status.
                refresh();
            }
        }, 2,
                new Param("status", status),
                new Param("territoryId", territoryId),
                new Param("uid", residentUid));
    }
}

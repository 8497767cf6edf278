/*
 * Asks the server whether sending is allowed and shows or hides the activity's right-side control
 * to match.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryTicketActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class TerritoryTicketPresenter extends BasePresenter<TerritoryTicketActivity> {

    public TerritoryTicketPresenter(TerritoryTicketActivity ui) {
        super(ui);
    }

    public void loadSendStatus() {
        sendRequestAlt("lingzhu/territory/get/sendStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Boolean.parseBoolean gives true only for the text "true" in any letter case.
                // "TRUE" shows the control, while "1", an empty string or null hides it.
                getUi().setRightVisible(Boolean.parseBoolean(response.getData()));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }
}

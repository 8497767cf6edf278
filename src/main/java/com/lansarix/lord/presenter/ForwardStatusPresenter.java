/*
 * Forwards an existing status with the user's text and an address. It then posts an event about
 * the original status and closes the screen.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ForwardStatusActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class ForwardStatusPresenter extends BasePresenter<ForwardStatusActivity> {

    public ForwardStatusPresenter(ForwardStatusActivity ui) {
        super(ui);
    }

    public void forwardStatus(final String statusInfoId, int statusType, String text, AddressInfo feedAddress) {
        // originId and originType identify the status being forwarded. feedAddress is passed as a
        // whole object parameter rather than split into fields.
        sendRequestWithFlag("statusInfo/forwardToStatus",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The event carries type 10, the original statusInfoId (final for this
                        // capture) and a forward-number change of 1. It is posted before finish()
                        // so listeners receive it while the screen closes.
                        StatusRefreshEvent event = new StatusRefreshEvent(10, statusInfoId);
                        event.setChangeForwardNumber(1);
                        EventBus.getDefault().post(event);

                        getUi().finish();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2,
                new Param("originId", statusInfoId), new Param("originType", statusType),
                new Param("text", text), new Param("feedAddress", feedAddress));
    }


}

/*
 * Forwards an item to the status feed. forwardToStatus posts the origin id, origin type, text and
 * address. On success it posts a StatusRefreshEvent on the default EventBus so other screens
 * refresh, then closes the activity. It asks the observer to show a success message.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ForwardExpertnoActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class ForwardExpertnoPresenter extends BasePresenter<ForwardExpertnoActivity> {

    public ForwardExpertnoPresenter(ForwardExpertnoActivity ui) {
        super(ui);
    }

    public void forwardToStatus(String id, int originType, String text, AddressInfo feedAddress) {
        sendRequestWithFlag("statusInfo/forwardToStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                //通知其他页面刷新
                StatusRefreshEvent event = new StatusRefreshEvent(10);
                EventBus.getDefault().post(event);

                // The screen closes only on success; on failure the activity stays open with its
                // input.
                getUi().finish();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("originId", id),
                new Param("originType", originType),
                new Param("text", text),
                new Param("feedAddress", feedAddress)});
    }
}

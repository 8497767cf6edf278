/*
 * Lists items that can be published to the service box and adds them to it. Both add methods call
 * the same endpoint. addToServiceBox sends only the feed id, then posts AddServiceBoxSuccessEvent
 * on the default EventBus and reloads the list. changeServiceBoxState also sends source and
 * sub-module types and updates one row in place.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.event.AddServiceBoxSuccessEvent;
import com.lansarix.lord.fragment.ServiceBoxPublishServiceFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import org.greenrobot.eventbus.EventBus;

public class ServiceBoxPublishPresenter extends ListPresenter<ServiceBoxPublishServiceFragment> {

    public ServiceBoxPublishPresenter(String url, ServiceBoxPublishServiceFragment ui) {
        super(url, ui);
    }

    public void addToServiceBox(long feedId) {
        sendRequestWithFlag("serviceBox/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Subscribers on the default bus learn of the addition, and refresh reloads this
                // list through the base presenter.
                EventBus.getDefault().post(new AddServiceBoxSuccessEvent()); refresh();
            }
        }, 2, new Param("feedId", feedId));
    }

    public void changeServiceBoxState(long feedId, int sourceType, int subModuleType, int position) {
        sendRequestWithFlag("serviceBox/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Only the given row is updated; the list is not reloaded.
                getUi().onAddToServiceBoxSuccess(feedId, position);
            }
        }, 2, new Param("feedId", feedId), new Param("sourceType", sourceType), new Param("subModuleType", subModuleType));
    }

    public void setPageMode(int mode) {
        // Adds pageMode to the list params the same way the management presenter does.
        addParams(new Param("pageMode", mode));
    }
}

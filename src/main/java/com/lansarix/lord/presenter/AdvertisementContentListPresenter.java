/*
 * Places an advertisement order for a territory and closes the screen once the server accepts it.
 * The request shows a loading dialog and a success message. On success it notifies other screens
 * through the EventBus before the activity is closed.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AdvertisementContentListActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AdvertisementContentListPresenter extends BasePresenter<AdvertisementContentListActivity> {

    public AdvertisementContentListPresenter(AdvertisementContentListActivity ui) {
        super(ui);
    }

    public void createAdvertisementOrder(String keyChainId, long amts) {
        // The request always sends is_mine as 1, amts as service_id and keyChainId as
        // territory_id.
        sendRequestAlt("lingzhu/order/advertisement/create",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // AdChangeEvent(2) is posted before closeActivity, so subscribers hear of
                        // the new order even though this screen goes away.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AdChangeEvent(2));
                        getUi().closeActivity();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("is_mine", 1),
                new Param("service_id", amts),
                new Param("territory_id", keyChainId)
        );
    }
}

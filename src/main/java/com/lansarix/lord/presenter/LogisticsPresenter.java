/*
 * Loads and updates shipment data for one order on the logistics confirmation screen.
 * loadLogistics fetches the record for an order id and hands a parsed LogisticsResponse to the
 * activity. The two update calls post a company and a tracking number for the same order; on
 * success the activity runs notifyChangeAndFinish. All three observers return true from
 * autoShowLoadingDialog, and the two updates also return true from shouldShowSuccessMsg.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ConfirmLogisticsActivity;
import com.lansarix.lord.bean.response.LogisticsResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LogisticsPresenter extends BasePresenter<ConfirmLogisticsActivity> {
    public LogisticsPresenter(ConfirmLogisticsActivity confirmLogisticsActivity) {
        super(confirmLogisticsActivity);
    }

    public void loadLogistics(int orderId) {
        // The int order id goes out as oid. The response data is parsed as a LogisticsResponse
        // before showLogistics is called with it.
        sendRequestAlt("lingzhu/production/logistics/get/logistics", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LogisticsResponse logisticsResponse = JSON.parseObject(response.getData(), LogisticsResponse.class);
                getUi().showLogistics(logisticsResponse);
            }
        }, new Param("oid", orderId));
    }

    public void updateShippingInfo(int orderId, String logisticsCompany, String orderNo) {
        // The order number goes out under logistics_return_id and the company under
        // logistics_return_company. updateReturnInfo uses the same keys, so only the endpoint path
        // tells the two requests apart.
        sendRequestAlt("lingzhu/production/logistics/update/shipping", new BaseObserver<BaseResponse<String >>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().notifyChangeAndFinish();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("oid", orderId), new Param("logistics_return_id", orderNo), new Param("logistics_return_company", logisticsCompany));
    }

    public void updateReturnInfo(int orderId, String logisticsCompany, String trackNumber) {
        // Same shape as updateShippingInfo: the tracking number and company go to the return
        // endpoint, and success triggers notifyChangeAndFinish.
        sendRequestAlt("lingzhu/production/logistics/update/return", new BaseObserver<BaseResponse<String >>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().notifyChangeAndFinish();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("oid", orderId), new Param("logistics_return_id", trackNumber), new Param("logistics_return_company", logisticsCompany));
    }
}

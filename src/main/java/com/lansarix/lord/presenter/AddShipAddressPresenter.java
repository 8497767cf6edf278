/*
 * Sends a new or edited shipping address to the server and hands the saved address back to the
 * screen. Both calls parse the response data into ShipAddressBean and call postAddressAndFinish,
 * so the screen closes after either one.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AddShipAddressActivity;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AddShipAddressPresenter extends BasePresenter<AddShipAddressActivity> {

    public AddShipAddressPresenter(AddShipAddressActivity ui) {
        super(ui);
    }

    /**
     * Sends the address fields as separate parameters: name, phone, province, city, district,
     * street, detail.
     */
    public void addAddress(String name, String phone, String province, String city, String district, String street, String detail) {
        sendRequestWithFlag("user/address/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The response data must be a JSON object; it is parsed into ShipAddressBean for
                // the screen.
                getUi().postAddressAndFinish(JSON.parseObject(d, ShipAddressBean.class));
            }
        }, 2, new Param("name", name), new Param("phone", phone), new Param("province", province), new Param("city", city), new Param("district", district), new Param("street", street), new Param("detail", detail));
    }

    /**
     * Same fields as addAddress plus the id of the address to change, sent first.
     */
    public void updateAddress(String name, String phone, String province, String city, String district, String street, String detail, long id) {
        sendRequestWithFlag("user/address/update", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Same result handling as addAddress, so the screen cannot tell an add from an
                // update.
                getUi().postAddressAndFinish(JSON.parseObject(d, ShipAddressBean.class));
            }
        }, 2, new Param("id", id), new Param("name", name), new Param("phone", phone), new Param("province", province), new Param("city", city), new Param("district", district), new Param("street", street), new Param("detail", detail));
    }
}

/*
 * Drives the ad placement screen. loadAdvertisements fetches a territory's ads filtered by display
 * status, shows the loading dialog, and passes the parsed AdInfoBean to the activity.
 * buildAdvertisementJson makes no request. It gathers the chosen duration plan, the product and
 * the territory into a JSON string for the caller to send or pass on.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PlaceAdvertisementActivity;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AdvertisementDurationBean;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class PlaceAdvertisementPresenter extends BasePresenter<PlaceAdvertisementActivity> {
    public PlaceAdvertisementPresenter(PlaceAdvertisementActivity ui) {
        super(ui);
    }

    public void loadAdvertisements(String territoryId, int display_status) {
        sendRequestAlt("lingzhu/advertisement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The whole data string maps onto AdInfoBean; on failure the base observer handles
                // it and showAdInfo is not called.
                AdInfoBean bean = JSON.parseObject(response.getData(), AdInfoBean.class);
                getUi().showAdInfo(bean);
            }
        }, new Param("display_status", display_status),
                new Param("territory_id", territoryId));
    }

    // 构建广告投放json字符串
    public String buildAdvertisementJson(AdvertisementDurationBean adDuration, ProductBean product, String territoryId) {
        // All values except territory_id and pid come from the duration bean; both beans must be
        // non-null.
        Map<String, Object> data = new HashMap<>();
        data.put("period", adDuration.getPeriod());
        data.put("pay_type", adDuration.getPay_type());
        data.put("price", adDuration.getPrice());
        data.put("territory_id", territoryId);
        data.put("pid", product.getPid());
        data.put("taid", adDuration.getTaid());
        // The is_mine key is filled from the bean's getFlag value.
        data.put("is_mine", adDuration.getFlag());

        return JSON.toJSONString(data);
    }
}

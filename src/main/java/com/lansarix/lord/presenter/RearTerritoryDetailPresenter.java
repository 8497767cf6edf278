/*
 * Backs the rear-territory detail screen. Each public method either forwards straight to the
 * activity or sends one request; the JSON data string from that request is parsed with fastjson
 * into a bean and handed to an activity callback. Territory data reaches the screen through
 * onTerritoryReceived by two routes: a server list request, or an already-loaded occupy response
 * converted in place. Diamond checks, guide config, occupation and payment orders are independent
 * requests. The two order methods post the same body to the same endpoint and differ only in which
 * payment method of the activity receives the OrderInfo.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RearTerritoryDetailActivity;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.HasEnoughDiamondBean;
import com.lansarix.lord.bean.TerritoryXYBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.RearTerritoryBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.util.ArrayList;

public class RearTerritoryDetailPresenter extends BasePresenter<RearTerritoryDetailActivity> {

    public RearTerritoryDetailPresenter(RearTerritoryDetailActivity ui) {
        super(ui);
    }

    /**
     * Sends the display type and the list of tile coordinates as params, and hands the parsed
     * RearTerritoryBean to onTerritoryReceived.
     */
    public void requestRearTerritory(int type, ArrayList<TerritoryXYBean> tiles) {
        sendRequestWithFlag("lingzhu/territory/rear/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onTerritoryReceived(JSON.parseObject(d, RearTerritoryBean.class));
            }
        }, 2, new Param("type", type), new Param("tiles", tiles));
    }

    /**
     * Only delegates to the activity; no request is made here.
     */
    public void refreshData() {
        getUi().refreshData();
    }

    public void loadOccupyTerritory(AbleToOccupyTerritoryResponse response) {
        // Round-trips the response through a JSON string, so fields with matching names are copied
        // into a RearTerritoryBean. The screen can then reuse the same onTerritoryReceived path as
        // the server list without a second request.
        getUi().onTerritoryReceived(JSON.parseObject(JSON.toJSONString(response), RearTerritoryBean.class));
    }

    public void checkDiamondEnough(int type) {
        sendRequestWithFlag("payment/pay/user/assets", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // type is captured from the outer call and passed back with the parsed bean, so
                // the dialog knows which check it answers.
                getUi().showEnoughDialog(JSON.parseObject(d, HasEnoughDiamondBean.class), type);
            }
        }, 2, new Param("type", type));
    }

    public void requestConfig(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The callback is optional; with null the request still runs and its result is
                // dropped. The code argument is echoed back so one callback can tell several
                // config requests apart.
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // Base failure handling runs first, then the callback, if any, receives only the
                // message.
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // The config request opts out of the automatic loading dialog.
                return false;
            }
        }, 2, new Param("code", code));
    }

    /**
     * canBuy is forwarded unchanged as a param, and the parsed TerritoryOccupyResponse goes to
     * onAdoptSuccess.
     */
    public void occupyTerritory(int tileX, int tileY, int canBuy) {
        sendRequestWithFlag("lingzhu/territory/v2/occupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onAdoptSuccess(JSON.parseObject(d, TerritoryOccupyResponse.class));
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY), new Param("canBuy", canBuy));
    }

    public void createAlipayOrder(CreateOrderReqVO req) {
        // The whole request object is serialized to JSON and sent as the body rather than as
        // separate params.
        sendRequestWithBody("payment/pay/order/createOrder", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().payByAlipay(JSON.parseObject(d, OrderInfo.class));
            }
        }, JSON.toJSONString(req));
    }

    public void createWechatOrder(CreateOrderReqVO req) {
        // Same endpoint and body as createAlipayOrder; only the handler that receives the
        // OrderInfo differs.
        sendRequestWithBody("payment/pay/order/createOrder", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().payByWechat(JSON.parseObject(d, OrderInfo.class));
            }
        }, JSON.toJSONString(req));
    }
}

/*
 * Drives an order detail screen. It loads the order, moves it through cancel, refund, confirm and
 * payment steps, and handles product sharing and rewards. Every call goes through sendRequestAlt
 * with an anonymous observer. Its onSuccess either parses the data with fastjson and hands the
 * bean to the activity, or just calls refreshOrder. loadPrice carries the AssetResponse it
 * receives into showPayChoiceDialog; prepayOrder takes an AssetResponse and a pay type and passes
 * the returned OrderInfo to payOrder with that same pay type. The share and reward dialogs are
 * dismissed in onComplete, which receives a success flag, so closing them does not depend on
 * onSuccess.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.OrderDetailActivity;
import com.lansarix.lord.bean.response.AssetResponse;
import com.lansarix.lord.bean.response.GetOfPriceResponse;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.cache.IntegerListCache;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> {

    public OrderDetailPresenter(OrderDetailActivity orderDetailActivity) {
        super(orderDetailActivity);
    }

    /**
     * 获取商品详情
     *
     * @param id 商品ID
     */
    public void loadProductionDetail(int id) {
        // Parses the product data into ProductBean and opens the share dialog with it.
        // isShowCompleteMsg returns true here, the opposite of loadDefaultRewardAmounts.
        sendRequestAlt("lingzhu/production/h5/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ProductBean productBean = JSON.parseObject(response.getData(), ProductBean.class);
                getUi().showShareDialog(productBean);
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }
        }, new Param("pid", id));
    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail(int orderId) {
        // Sends the int order id as oid. TextUtils.isEmpty is true for both null and an empty data
        // string, so either ends onSuccess quietly and the activity keeps what it already shows.
        sendRequestAlt("lingzhu/order/detail", new BaseObserver<BaseResponse<String>>(this.getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // A non-empty data string is mapped onto AssetResponse and passed to
                // showOrderDetail.
                AssetResponse assetResponse = JSON.parseObject(response.getData(), AssetResponse.class);
                getUi().showOrderDetail(assetResponse);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("oid", orderId));
    }

    /**
     * 分享作品
     */
    public void shareProductionTerritory(String orderId) {
        // The order id goes out as a String under order_id. The share dialog is dismissed in
        // onComplete after the base handling, while showShareSuccess is reached only through
        // onSuccess.
        sendRequestAlt("lingzhu/newsfeed/share/production/territory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
                getUi().dismissShareDialog();
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showShareSuccess();
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }
        }, new Param("order_id", orderId));
    }

    /**
     * applyRefund, cancelOrder, cancelRefund, confirmOrder and confirmRefund all share one shape.
     * A String order_id goes to a different endpoint each time, and success only calls
     * refreshOrder.
     */
    public void applyRefund(String orderId) {
        sendRequestAlt("lingzhu/order/apply/applyRefund", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId));
    }

    public void cancelOrder(String orderId) {
        sendRequestAlt("lingzhu/order/cancel", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId));
    }

    public void cancelRefund(String orderId) {
        sendRequestAlt("lingzhu/order/refund/cancel", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId));
    }

    public void confirmOrder(String orderId) {
        sendRequestAlt("lingzhu/order/confirm", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId));
    }

    public void loadOrderDetailById(String orderId) {
        // Hits the same endpoint as loadOrderDetail but keys the order by a String order_id
        // instead of the int oid. The empty-data guard and the parsing are identical.
        sendRequestAlt("lingzhu/order/detail", new BaseObserver<BaseResponse<String>>(this.getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                AssetResponse assetResponse = JSON.parseObject(response.getData(), AssetResponse.class);
                getUi().showOrderDetail(assetResponse);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("order_id", orderId));
    }

    public void confirmRefund(String orderId) {
        sendRequestAlt("lingzhu/order/refund/confirm", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId));
    }

    public void rejectRefund(String orderId) {
        // Passes 2 as agree_refund, unchanged, to handleRefund; this is the only call of
        // handleRefund in the class.
        handleRefund(orderId, 2);
    }


    public void loadDefaultRewardAmounts() {
        // Sends no parameters. The data is a JSON array of integers, so [10,50,100] becomes a
        // three-element list handed to IntegerListCache.setIds. A null or empty list leaves the
        // cache untouched by this call.
        sendRequestAlt("lingzhu/fudou/reward/list/defaultAmount", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<Integer> amounts = JSON.parseArray(response.getData(), Integer.class);
                if (amounts != null && amounts.size() > 0) {
                    IntegerListCache.getInstance().setIds(amounts);
                }
            }
        });
    }

    private void handleRefund(String orderId, int agree) {
        // Sends order_id plus the given value as agree_refund, and refreshes the order on success.
        sendRequestAlt("lingzhu/order/handle/refund", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }
        }, new Param("order_id", orderId), new Param("agree_refund", agree));
    }

    public void rewardProduction(int productionId, int amount) {
        // The amount is sent first and the production id goes out as oid. The reward dialog closes
        // in onComplete, and the observer returns true from both isShowCompleteMsg and
        // shouldShowSuccessMsg.
        sendRequestAlt("lingzhu/fudou/reward/app/production", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
                getUi().dismissRewardDialog();
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshOrder();
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("amount", amount), new Param("oid", productionId));
    }

    /**
     * Only the first entry of asset.getDetails() is read. The list must hold
     * at least one Merchandise, or building the params throws before any request goes out.
     * merchandise_type is always 1 here.
     */
    public void prepayOrder(AssetResponse asset, int payType){
        // The same payType goes out as payment_type and is handed back to payOrder, so the
        // activity receives the pay type alongside the returned OrderInfo.
        sendRequestAlt("lingzhu/order/prepay", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                OrderInfo orderInfo = JSON.parseObject(response.getData(), OrderInfo.class);
                getUi().payOrder(orderInfo, payType);
            }
        }, new Param("payment_type", payType),
                new Param("merchandise_type", 1),
                new Param("merchandise_id", asset.getDetails().get(0).getMerchandise_id()),
                new Param("order_id", asset.getOrder_id()),
                new Param("count", asset.getDetails().get(0).getMerchandise_count()));
    }

    public void loadPrice(AssetResponse assetResponse){
        // Sends no request parameters. The AssetResponse argument is not sent; it is carried into
        // showPayChoiceDialog with the parsed GetOfPriceResponse.
        sendRequestAlt("lingzhu/system/get/price", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                GetOfPriceResponse getOfPriceResponse = JSON.parseObject(response.getData(), GetOfPriceResponse.class);
                getUi().showPayChoiceDialog(getOfPriceResponse, assetResponse);
            }
        });
    }
}

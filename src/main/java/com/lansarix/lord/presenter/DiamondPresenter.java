/*
 * Backs the diamond purchase screen: it loads the diamond packages, creates a payment order,
 * checks the payment result and loads the user's diamond balance. Each method sends one request
 * and reports to DiamondActivity through a callback. The two order methods send the same request
 * to the same path and differ only in which activity callback receives the parsed OrderInfo.
 * Loading packages, the payment result and assets go through sendRequest, while order creation
 * uses sendRequestWithFlag with flag 2.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.DiamondActivity;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.lord.bean.DiamondsBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class DiamondPresenter extends BasePresenter<DiamondActivity> {

    public DiamondPresenter(DiamondActivity ui) {
        super(ui);
    }

    public void loadDiamonds() {
        // The package list is requested with type 1 as its only parameter.
        sendRequest("payment/pay/goods/diamond",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                        // On a data failure the activity is asked for its default diamonds instead
                        // of a server list.
                        getUi().showDefaultDiamonds();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // A null response or empty data calls neither showDiamonds nor
                        // showDefaultDiamonds, so nothing on the screen is changed by this
                        // request.
                        if (result != null && !TextUtils.isEmpty(result.getData())){
                            String value = result.getData();
                            if (!TextUtils.isEmpty(value)){
                                List<DiamondsBean> list = JSON.parseArray(value, DiamondsBean.class);
                                getUi().showDiamonds(list);
                            }
                        }
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        // Defers to the base observer's default for the success message.
                        return super.shouldShowSuccessMsg();
                    }
                },
                new Param[]{
                new Param("type", 1)}
                );
    }

    /**
     * Asks the server for the result of the last payment once the pay SDK reported success. The
     * balance itself is reloaded by loadAssets, so nothing is shown from this answer.
     */
    public void loadPayResult() {
        sendRequest("payment/pay/order/payResult",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                    }

                    // No loading dialog is shown for this check.
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                });
    }

    /**
     * Every request field is read from oVO when the call is made, so oVO must be non-null; the
     * parsed order goes to onAlipayOrderCreated.
     */
    public void createOrder(int goodsType, CreateOrderReqVO oVO) {
        sendRequestWithFlag("payment/pay/order/createOrder",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // The data string is parsed as a single OrderInfo.
                        OrderInfo order = JSON.parseObject(result.getData(), OrderInfo.class);
                        getUi().onAlipayOrderCreated(order);
                    }
                },
                2, new Param[]{
                new Param("amount", oVO.getAmount()),
                new Param("goodsId", oVO.getGoodsId()),
                new Param("goodsType", oVO.getGoodsType()),
                new Param("payType", oVO.getPayType()),
                new Param("source", oVO.getSource()),
                new Param("uid", oVO.getUid())}
        );
    }

    /**
     * Sends exactly the same request as createOrder; only the success path differs, so the method
     * a caller picks decides that onWechatOrderCreated receives the order.
     */
    public void createOrderWithInfo(int goodsType, CreateOrderReqVO oVO) {
        sendRequestWithFlag("payment/pay/order/createOrder",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        OrderInfo order = JSON.parseObject(result.getData(), OrderInfo.class);
                        getUi().onWechatOrderCreated(order);
                    }
                },
                2, new Param[]{
                new Param("amount", oVO.getAmount()),
                new Param("goodsId", oVO.getGoodsId()),
                new Param("goodsType", oVO.getGoodsType()),
                new Param("payType", oVO.getPayType()),
                new Param("source", oVO.getSource()),
                new Param("uid", oVO.getUid())}
        );
    }

    /**
     * Loads the diamond balance of the given uid, sent as the only parameter.
     */
    public void loadAssets(String uid) {
        sendRequest("payment/pay/user/assets",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // Same guard as loadDiamonds: a missing response or empty data calls
                        // nothing; otherwise the data is parsed as one DiamondCountBean for
                        // showDiamondCount.
                        if (result != null && !TextUtils.isEmpty(result.getData())){
                            String value = result.getData();
                            if (!TextUtils.isEmpty(value)){
                                DiamondCountBean diamondCountBean = JSON.parseObject(value, DiamondCountBean.class);
                                getUi().showDiamondCount(diamondCountBean);
                            }
                        }
                    }
                },
                new Param[]{
                new Param("uid", uid)}
        );
    }

}

/*
 * Drives real-person verification. checkPayment reports to the activity whether payment was made.
 * prepayOrder creates an order for the chosen type, and loadVerifyToken fetches the token handed
 * to startFaceVerify. verifyCallback reports the finished verification by its ticket id. Each
 * method passes its result straight to one activity method, and the presenter keeps no state
 * between calls.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.VerifyStateChangedEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RealPersonAuthenticationActivity;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.VerifyTokenResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class RealPersonAuthPresenter extends BasePresenter<RealPersonAuthenticationActivity> {

    public RealPersonAuthPresenter(RealPersonAuthenticationActivity ui) {
        super(ui);
    }

    public void checkPayment() {
        sendRequestAlt("lingzhu/verify/payment/check",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // Boolean.parseBoolean returns true only for the text "true", ignoring
                        // case. null, an empty string or any other value gives false, so
                        // setFreeAuth receives false in those cases.
                        boolean hasPaid = Boolean.parseBoolean(data.getData());
                        getUi().setFreeAuth(hasPaid);
                    }
                }
                );
    }

    /**
     * Shows a loading dialog and sends no parameters. The payload is mapped onto
     * VerifyTokenResponse and handed to startFaceVerify.
     */
    public void loadVerifyToken() {
        sendRequestAlt("lingzhu/verify/token",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        VerifyTokenResponse resp = JSON.parseObject(data.getData(), VerifyTokenResponse.class);
                        getUi().startFaceVerify(resp);
                    }
                }
        );
    }

    /**
     * type is never sent to the server, and the request carries no parameters. type is captured
     * only so onSuccess can hand it back with the order. Inside onDataFailure, the parameter also
     * named type shadows this argument.
     */
    public void prepayOrder(final int type) {
        sendRequestAlt("lingzhu/verify/prepay",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // An empty or null payload returns early, so onPayTypeSelected is not
                        // called.
                        if (TextUtils.isEmpty(data.getData())) {
                            return;
                        }
                        OrderInfo orderInfo = JSON.parseObject(data.getData(), OrderInfo.class);
                        getUi().onPayTypeSelected(orderInfo, type);
                    }
                }
        );
    }

    /**
     * verifyId is sent under the key ticket_id, with a loading dialog shown.
     */
    public void verifyCallback(String verifyId) {
        sendRequestAlt("lingzhu/verify/callback",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The event is posted before onVerifySuccess runs, so subscribers receive
                        // it whatever that call does.
                        EventBus.getDefault().post(new VerifyStateChangedEvent());
                        getUi().onVerifySuccess();
                    }
                },
                new Param("ticket_id", verifyId)
        );
    }

}

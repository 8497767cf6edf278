/*
 * Loads a store's basic details for the claim screen and submits the claim form for the same
 * store. Both requests are keyed by sid and type. The load fills the screen with the parsed
 * details, and the submit closes the screen once the server accepts it.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ClaimStoreActivity;
import com.lansarix.lord.bean.response.StoreBasicInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ClaimStorePresenter extends BasePresenter<ClaimStoreActivity> {

    public ClaimStorePresenter(ClaimStoreActivity ui) {
        super(ui);
    }

    public void loadStoreBasicInfo(String sid, int type) {
        sendRequest("recommend/store/getBasicInfo",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The parsed object is passed on without a null check, so fillStoreInfo
                        // has to cope with a missing result.
                        StoreBasicInfo storeBasicInfo = JSON.parseObject(response.getData(), StoreBasicInfo.class);
                        getUi().fillStoreInfo(storeBasicInfo);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }
                }, new Param("sid", sid), new Param("type", type));
    }

    /**
     * All seven arguments are forwarded as request fields under their own names; no local
     * validation is done before sending.
     */
    public void commitStoreForm(String mapUrl, String picUrl, String videoUrl, String phone, String reason, String sid, int type) {
        // Both outcomes end the loading state through the activity. Failure dismisses it after the
        // base failure handling, and success dismisses it and finishes the screen. This observer's
        // own autoShowLoadingDialog answer is false, unlike the load above.
        sendRequestWithFlag("recommend/store/commitFormV2",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                        getUi().dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        getUi().dismissLoadingAndFinish();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2, new Param("mapUrl", mapUrl), new Param("picUrl", picUrl),
                new Param("videoUrl", videoUrl), new Param("phone", phone), new Param("reason", reason),
                new Param("sid", sid), new Param("type", type));
    }

}

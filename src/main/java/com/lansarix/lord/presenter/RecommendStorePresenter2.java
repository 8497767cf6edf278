/*
 * Submits a store entered by hand, sending its name, address, coordinates and optional store id,
 * and passes the server's reply message to the fragment on success.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.RecommendStoreFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class RecommendStorePresenter2 extends BasePresenter<RecommendStoreFragment> {

    public RecommendStorePresenter2(RecommendStoreFragment T) {
        super(T);
    }

    public void addManualStore(String storeName, String address, double lot, double lat, String storeId) {
        sendRequestWithFlag("recommend/store/manualAdd", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onSubmitResult(response.getMessage());
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
            }
        }, 2, new Param("name", storeName), new Param("location", address), new Param("lat", lot), new Param("lng", lat), new Param("retry", "1"), new Param("storeId", storeId), new Param("type", !TextUtils.isEmpty(storeId) ? 2 : 1));
    }

}

/*
 * Backs the claim place management screen: it loads a place's detail by store id, relays media
 * uploads to uploadFile, and submits the edited detail. The ClaimPlaceDetailBean parsed for
 * showDetail is the same type that submitClaimPlace sends back whole under the "detail" key, so a
 * loaded bean can be edited and returned.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ClaimPlaceManageActivity;
import com.lansarix.lord.bean.ClaimPlaceDetailBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;

public class ClaimPlacePresenter extends BasePresenter<ClaimPlaceManageActivity> {

    public ClaimPlacePresenter(ClaimPlaceManageActivity ui) {
        super(ui);
    }

    public void loadClaimPlaceDetail(String storeId) {
        sendRequestWithFlag("claimPlace/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showDetail(JSON.parseObject(d, ClaimPlaceDetailBean.class));
            }
        }, 2, new Param("storeId", storeId));
    }

    public void uploadMedia(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }

    /**
     * storeId is sent beside the detail bean, not read from it, so the caller must pass the id the
     * detail was loaded with.
     */
    public void submitClaimPlace(ClaimPlaceDetailBean detail, String storeId) {
        sendRequestWithFlag("claimPlace/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().closePage();
            }
        }, 2, new Param("storeId", storeId), new Param("detail", detail));
    }
}

/*
 * Drives the claim details screen: it loads one claim, cancels it or submits a new one, and passes
 * store and position picture uploads to the shared uploadFile helper. Each request goes through
 * sendRequestWithFlag with flag 2 and a BaseObserver bound to the activity. Each success handler
 * calls straight back into ClaimDetailsActivity, either to bind the parsed ClaimDetailsBean or to
 * leave with goBack.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ClaimDetailsActivity;
import com.lansarix.lord.bean.response.ClaimDetailsBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;
import java.util.List;

public class ClaimDetailsPresenter extends BasePresenter<ClaimDetailsActivity> {

    public ClaimDetailsPresenter(ClaimDetailsActivity ui) {
        super(ui);
    }

    /**
     * The claim id is a string here but a long in cancelClaim; both are sent under the same
     * "claimId" key.
     */
    public void loadStoreInfo(String claimId) {
        sendRequestWithFlag("claimPlace/getClaimDetails", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().bindClaimDetails(JSON.parseObject(d, ClaimDetailsBean.class));
            }
        }, 2, new Param("claimId", claimId));
    }

    public void cancelClaim(long claimId) {
        sendRequestWithFlag("claimPlace/cancelClaim", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().goBack();
            }
        }, 2, new Param("claimId", claimId));
    }

    /**
     * Both media values and the position list go as params under their own names, type is passed
     * through as given, and success leaves the page just as cancel does.
     */
    public void submitClaim(MediaInfo storeMedia, String name, String phone, List<MediaInfo> positionMedias, int type) {
        sendRequestWithFlag("claimPlace/submitClaim", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().goBack();
            }
        }, 2, new Param("storeMedia", storeMedia), new Param("name", name), new Param("phone", phone), new Param("positionMedias", positionMedias), new Param("type", type));
    }

    public void uploadStoreFile(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }

    /**
     * Makes exactly the same uploadFile call as uploadStoreFile; the two differ only as entry
     * points.
     */
    public void uploadPositionFile(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }
}

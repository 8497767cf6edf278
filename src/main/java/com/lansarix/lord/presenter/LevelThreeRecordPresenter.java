/*
 * Uploads a recorded video file and submits name, id card, level and type for authentication,
 * showing the server's result on LevelThreeAuthenticationRecordActivity. The two are separate
 * calls: the upload's success hands the MediaInfo to the activity's submitVideo, while
 * submitAuthentication sends its own request.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LevelThreeAuthenticationRecordActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;

public class LevelThreeRecordPresenter extends BasePresenter<LevelThreeAuthenticationRecordActivity> {

    public LevelThreeRecordPresenter(LevelThreeAuthenticationRecordActivity ui) {
        super(ui);
    }

    public void uploadVideo(File file) {
        // The 2 and 0 are passed to the inherited uploadFile as they stand; only the success path
        // reaches the activity.
        uploadFile(2, 0, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                getUi().submitVideo(mediaInfo);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public void submitAuthentication(String name, String idCard, int level, int type) {
        sendRequestWithFlag("kyc/authentication/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The reply is parsed into AuthenticationResultBean and shown whatever its
                // contents; this presenter does not branch on it.
                getUi().showAuthenticationResult(JSON.parseObject(d, AuthenticationResultBean.class));
            }
        }, 2, new Param("name", name), new Param("idCard", idCard), new Param("level", level), new Param("type", type));
    }
}

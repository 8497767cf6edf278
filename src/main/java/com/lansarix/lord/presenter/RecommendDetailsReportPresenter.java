/*
 * Uploads report images and submits a report on a recommended item. uploadImage adapts the base
 * upload callback, which yields a MediaInfo, to a callback that takes only the file URL. The
 * caller uploads images first and then builds the images string that submitReport sends.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendDetailsReportActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;

public class RecommendDetailsReportPresenter extends BasePresenter<RecommendDetailsReportActivity> {

    public RecommendDetailsReportPresenter(RecommendDetailsReportActivity ui) {
        super(ui);
    }

    public void uploadImage(File file, final FileUploadCallback callback) {
        // The two leading upload arguments are fixed for every image uploaded through this method.
        uploadFile(1, 0, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // callback must be non-null; only the URL of the uploaded media is passed on.
                callback.onSuccess(mediaInfo.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    public void submitReport(long recommendId, String content, int type, String images) {
        sendRequestWithFlag("reportCopywriting/report", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // On success the activity re-enables its submit control; nothing from the response
                // data is read.
                getUi().enableSubmit();
            }
        }, 2, new Param("recommendId", recommendId), new Param("content", content), new Param("type", type), new Param("images", images));
    }
}

/*
 * Publishes an evaluation for a service order: upload passes one file per call to the base
 * presenter's uploadFile, and publish sends the text, the media list and the order id, then lets
 * the activity finish and refresh on success.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PublishEvaluationActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;
import java.util.List;

public class PublishEvaluationPresenter extends BasePresenter<PublishEvaluationActivity> {

    public PublishEvaluationPresenter(PublishEvaluationActivity ui) {
        super(ui);
    }

    public void publish(String content, List<MediaInfo> medias, String orderId) {
        sendRequestWithFlag("workStation/service/evaluation/publish", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Runs only on success, so a failed publish leaves the activity open.
                getUi().finishWithRefresh();
            }
        }, 2, new Param("content", content), new Param("medias", medias), new Param("orderId", orderId));
    }

    public void upload(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }
}

/*
 * Publishes a recorded video as expert content. The local file is size-checked and uploaded, and
 * the uploaded path is then saved together with the title, the current location and the expert id.
 * Success posts refresh events on the default EventBus and tells the preview fragment. Failures at
 * either stage call onVideoSaveFailed.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.eventbus.UpdateExpertnoContentEvent;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.widget.recordlib.PreviewExpertnoVideoFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ExpertVideoPresenter extends BasePresenter<PreviewExpertnoVideoFragment> {

    public ExpertVideoPresenter(PreviewExpertnoVideoFragment ui) {
        super(ui);
    }

    public void publishExpertVideo(String videoUrl, String title, long expertNoId, final int isSynchronization, String productId) {
        // 文件大小不超过 Integer.MAX_VALUE 时才上传
        if (FileSizeUtils.getFileSize(videoUrl, 3) < (double) Integer.MAX_VALUE) {
            saveExpertVideo(videoUrl, title, expertNoId, isSynchronization, productId);
        }
    }

    /**
     * Two steps: the file is uploaded first, and the returned path is then saved as the video
     * content. A failure of either step is handed to the UI, so publishing can be tried again;
     * after an upload failure no save request is made.
     */
    private void saveExpertVideo(String url, final String title, final long expertNoId, final int isSynchronization, String productId) {
        uploadFileMode3(new File(url), new FileUploadCallback() {
            @Override
            public void onFailure(String message) {
                LogUtils2.logDebug("上传文件错误：" + message);
                getUi().onVideoSaveFailed();
            }

            @Override
            public void onSuccess(String path) {
                // Runs only inside the upload success callback, so path is the value the upload
                // returned and is sent as content instead of the local file path. Latitude and
                // longitude are read from LocationManager2 when this request is built, which is
                // after the upload finishes, not when publishing started.
                sendRequestWithFlag("expertArticleVideo/saveVideo",
                        new BaseObserver<BaseResponse<String>>(getUi()) {
                            @Override
                            public boolean shouldShowSuccessMsg() {
                                return true;
                            }

                            @Override
                            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                                super.onDataFailure(response, errorCode, errorMsg);
                                getUi().onVideoSaveFailed();
                            }

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // Only an isSynchronization value of 1 posts
                                // StatusRefreshEvent(1); any other value skips it. The content
                                // update event and onVideoSaved happen on every success.
                                if (isSynchronization == 1){
                                    StatusRefreshEvent statusRefreshEvent = new StatusRefreshEvent(1);
                                    EventBus.getDefault().post(statusRefreshEvent);
                                }
                                EventBus.getDefault().post(new UpdateExpertnoContentEvent());
                                getUi().onVideoSaved();
                            }
                        }, 2, new Param("title", title), new Param("isSynchronization", isSynchronization),
                        new Param("content", path), new Param("lat", LocationManager2.getInstance().getLatitude()), new Param("lng", LocationManager2.getInstance().getLongitude()),
                        new Param("expertId", expertNoId), new Param("product_id", productId));
            }
        });
    }

}

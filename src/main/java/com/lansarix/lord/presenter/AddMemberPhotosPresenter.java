/*
 * Serves the add-member-photos screen. uploadMedia sends one file through the base upload, and
 * submitPhotos posts the collected media ids with the territory, title and type. On success the
 * screen closes via finishAndNotify.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AddMemberPhotosActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;
import java.util.ArrayList;

public class AddMemberPhotosPresenter extends BasePresenter<AddMemberPhotosActivity> {

    public AddMemberPhotosPresenter(AddMemberPhotosActivity ui) {
        super(ui);
    }

    /**
     * Delegates to the base upload; the result arrives through the callback, not through this
     * presenter.
     */
    public void uploadMedia(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }

    public void submitPhotos(String territoryId, String title, int type, ArrayList<Long> mediaIds) {
        // mediaIds is passed as the whole list in a single parameter.
        sendRequestWithFlag("lingzhu/territory/member/photos/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Runs only on success; failures are left to BaseObserver.
                getUi().finishAndNotify();
            }
        }, 2, new Param("territoryId", territoryId), new Param("title", title), new Param("type", type), new Param("mediaIds", mediaIds));
    }
}

/*
 * Drives the old-clothes recycling form. loadBaseInfo fetches the form's options for a tag and
 * binds them, and uploadMedia passes files to the base uploader. submitRecycling then sends the
 * completed form, including the MediaInfo list collected from uploads, and closes the page on
 * success.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.OldClothesRecyclingActivity;
import com.lansarix.lord.bean.response.RecyclingBaseInfoResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;
import java.util.List;

public class RecyclingPresenter extends BasePresenter<OldClothesRecyclingActivity> {

    public RecyclingPresenter(OldClothesRecyclingActivity ui) {
        super(ui);
    }

    /**
     * All seven fields go as separate params, the media list as one object param; the start and
     * end times are sent as the strings given, with no checking here.
     */
    public void submitRecycling(long addressId, String endTime, String remark, List<MediaInfo> medias, int type, String startTime, long weightId) {
        sendRequestWithFlag("jumble/recovery/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // closePage is called only from onSuccess, so a failed submission does not close
                // the page here.
                getUi().closePage();
            }
        }, 2, new Param("addressId", addressId), new Param("endTime", endTime), new Param("remark", remark), new Param("medias", medias), new Param("type", type), new Param("startTime", startTime), new Param("weightId", weightId));
    }

    public void uploadMedia(int fileType, int fileDir, File file, UploadCallback callback) {
        // Pure pass-through to the base uploader; the callback receives its result.
        uploadFile(fileType, fileDir, file, callback);
    }

    public void loadBaseInfo(long tagId) {
        sendRequestWithFlag("jumble/recovery/baseInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The parsed RecyclingBaseInfoResponse is handed to bindBaseInfo.
                getUi().bindBaseInfo(JSON.parseObject(d, RecyclingBaseInfoResponse.class));
            }
        }, 2, new Param("tagId", tagId));
    }
}

/*
 * Backs the work station publish screen. It loads, saves and deletes drafts, uploads media, lists
 * joined work stations and publishes either a demand or a service. Saving a draft posts a JSON
 * body, and media uploads go through the base uploadFile. The remaining calls send named
 * parameters with sendRequestWithFlag. The loaded draft and the station list are parsed for
 * activity callbacks, while publishing reports only success.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkStationPublishActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.io.File;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.common.beans.MediaInfo;
import java.util.List;

public class WorkStationPublishPresenter extends BasePresenter<WorkStationPublishActivity> {

    public WorkStationPublishPresenter(WorkStationPublishActivity ui) {
        super(ui);
    }

    /**
     * The response is ignored and the activity is not notified after deletion.
     */
    public void deleteDraft(long draftId) {
        sendRequestWithFlag("drafts/deleteDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("draftId", draftId));
    }

    /**
     * The whole StatusContent is serialized with JSON.toJSONString and posted as the request body,
     * so the server receives its fields under their JSON names. The response is ignored.
     */
    public void saveDraft(StatusContent content, long draftId) {
        sendRequestWithBody("drafts/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, JSON.toJSONString(content));
    }

    /**
     * Hands off to the base presenter's uploadFile, so the result arrives through the given
     * UploadCallback rather than an activity method.
     */
    public void uploadMedia(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }

    /**
     * Fetches the newest draft with no parameters, parses it into a DraftBean and gives it to
     * restoreDraft.
     */
    public void loadDraft() {
        sendRequestWithFlag("drafts/getNewestDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().restoreDraft(JSON.parseObject(d, DraftBean.class));
            }
        }, 2);
    }

    /**
     * Requests the list with type fixed at 1, the same path and parameter that
     * WorkStationPresenter2 uses. The parsed list goes to removeDefaultWorkStation.
     */
    public void loadWorkStationList() {
        sendRequestWithFlag("workStation/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().removeDefaultWorkStation(JSON.parseArray(d, WorkStationInfo.class));
            }
        }, 2, new Param("type", 1));
    }

    /**
     * Each argument becomes one named Param; the media list, address object and tags list are
     * handed over as objects. Only a demand carries a deadline.
     */
    public void publishDemand(String workStationId, String title, String content, List<MediaInfo> medias, int fudou, int diamond,
                              String deadline, int addressEnabled, AddressInfo address, List<String> tags) {
        sendRequestWithFlag("workStation/demand/publish", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onPublishSuccess();
            }
        }, 2, new Param("workStationId", workStationId), new Param("title", title),
                new Param("content", content), new Param("medias", medias), new Param("fudou", fudou), new Param("diamond", diamond),
                new Param("deadline", deadline), new Param("addressEnabled", addressEnabled), new Param("address", address), new Param("tags", tags));
    }

    /**
     * Takes the same parameters as publishDemand minus deadline, posted to the service publish
     * path instead.
     */
    public void publishService(String workStationId, String title, String content, List<MediaInfo> medias, int fudou, int diamond,
                               int addressEnabled, AddressInfo address, List<String> tags) {
        sendRequestWithFlag("workStation/service/publish", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onPublishSuccess();
            }
        }, 2, new Param("workStationId", workStationId), new Param("title", title),
                new Param("content", content), new Param("medias", medias), new Param("fudou", fudou), new Param("diamond", diamond),
                new Param("addressEnabled", addressEnabled), new Param("address", address), new Param("tags", tags));
    }
}

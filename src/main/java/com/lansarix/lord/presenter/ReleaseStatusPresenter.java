/*
 * Backs the status composer. It loads the tag list and the newest draft, saves or deletes drafts,
 * and publishes the status. Drafts and publishing are linked through a draftsId value. Publishing
 * treats error 403 specially so sensitive words can be highlighted in the editor. On success it
 * posts a refresh event, may open the territory detail page, and closes the screen.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.activity.ReleaseStatusActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.bean.response.ReleaseStatusResponse;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleaseStatusPresenter extends BasePresenter<ReleaseStatusActivity> {

    public ReleaseStatusPresenter(ReleaseStatusActivity ui) {
        super(ui);
    }

    public void loadStatusTags() {
        sendRequestWithFlag("status/queryStatusTagList",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The tag list is handed over as parsed, without a null check.
                        List<StatusTag> tags = JSON.parseArray(response.getData(), StatusTag.class);
                        getUi().setStatusTags(tags);
                    }
                }, 2);
    }

    public void loadNewestDrafts() {
        sendRequestWithFlag("drafts/getNewestDrafts",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        String data = response.getData();
                        // Empty data or an empty array restores nothing. When several drafts come
                        // back, only the first, tags.get(0), is restored.
                        if (!TextUtils.isEmpty(data)) {
                            List<DraftBean> tags = JSON.parseArray(data, DraftBean.class);
                            if (tags != null && tags.size() > 0) {
                                getUi().restoreDraft(tags.get(0));
                            }
                        }
                    }
                }, 2, new Param("type", 1));
    }

    public void saveDraft(StatusContent tags, long draftsId) {
        // The whole StatusContent is serialised into one JSON string and sent as the content
        // field.
        String content = JSON.toJSONString(tags);
        Param[] params;
        // A draftsId of 0 leaves draftsId out, giving three fields. Any other value, for example
        // 57, adds draftsId=57 as a fourth field. type and platform are fixed at 1 either way.
        if (draftsId == 0) {
            params = new Param[3];
            params[0] = new Param("type", 1);
            params[1] = new Param("content", content);
            params[2] = new Param("platform", 1);
        } else {
            params = new Param[4];
            params[0] = new Param("type", 1);
            params[1] = new Param("content", content);
            params[2] = new Param("platform", 1);
            params[3] = new Param("draftsId", draftsId);
        }

        sendRequestWithFlag("drafts/save",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The screen is closed only after the server has accepted the draft.
                        getUi().closeAndFinish();
                    }
                }, 2, params);
    }

    public void deleteDraft(long id) {
        // Marked as a background request with no loading dialog. Success triggers nothing in the
        // UI.
        sendRequestWithFlag("drafts/deleteDrafts",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isBackgroundRequest() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }
                }, 2, new Param("type", 1), new Param("id", id));
    }

    public void publishStatus(long draftsId, String productId, int retry, int viewPermission, StatusContent org, boolean isRetry, int sourceType, int x, int y) {
        // retry and status are derived from isRetry. With isRetry true and retry 0, it sends
        // retry=1 and status=4. With isRetry false and retry 3, it sends retry=3 and status=1. The
        // StatusContent object itself is passed as statusFeedContent.
        sendRequestWithFlag("status/saveV3",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                        //敏感词判断
                        if (errorCode == 403 && !TextUtils.isEmpty(response.getData()) && response.getData().contains("sensitive_words")){
                            JSONObject data = JSON.parseObject(response.getData());
                            String sensitive_words = data.getString("sensitive_words");
                            String tip_msg = data.getString("tip_msg");
                            List<String> sensitiveTermsList = JSON.parseArray(sensitive_words, String.class);
                            getUi().highlightMentions(sensitiveTermsList, tip_msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The refresh event is posted before the reply is parsed, so listeners are
                        // told even when the reply has no usable body.
                        StatusRefreshEvent statusRefreshEvent = new StatusRefreshEvent(1);
                        EventBus.getDefault().post(statusRefreshEvent);
                        ReleaseStatusResponse releaseStatusResponse = JSON.parseObject(response.getData(), ReleaseStatusResponse.class);
                        // Only sourceType 1 with a parsed reply opens the territory detail page.
                        // It uses the x and y passed in, together with the territory id and number
                        // from the reply. The composer is then finished in every case.
                        if (sourceType == 1 && releaseStatusResponse != null){
                            ActivityRouter.openTerritoryDetailDefault(getUi(), x, y, releaseStatusResponse.getTerritoryId(), releaseStatusResponse.getTerritoryNumber());
                        }
                        getUi().finish();
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public int[] getInterceptErrorCode() {
                        return new int[]{403};
                    }
                }, 2, new Param("draftsId", draftsId),
                new Param("product_id", productId),
                new Param("retry", isRetry ? 1 : retry),
                new Param("status", isRetry ? 4 : 1),
                new Param("statusFeedContent", org),
                new Param("viewPermission", viewPermission),
                new Param("sourceType", sourceType),
                new Param("tileX", x), new Param("tileY", y));
    }
}

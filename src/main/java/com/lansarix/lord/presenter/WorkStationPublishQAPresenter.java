/*
 * Backs the Q&A publish screen. It loads, saves and deletes drafts, reads the allowed text length
 * and publishes a question with its answers. Saving a draft posts the content as a JSON body,
 * while the other calls send named parameters. The parsed draft and the text limit go to activity
 * callbacks, and publishing reports only success.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkStationPublishQAActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class WorkStationPublishQAPresenter extends BasePresenter<WorkStationPublishQAActivity> {

    public WorkStationPublishQAPresenter(WorkStationPublishQAActivity ui) {
        super(ui);
    }

    public void deleteDraft(long draftId) {
        sendRequestWithFlag("drafts/deleteDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("draftId", draftId));
    }

    /**
     * Fetches the newest draft with no parameters, parses it into a DraftBean and gives it to
     * restoreDraft.
     */
    public void requestDraft() {
        sendRequestWithFlag("drafts/getNewestDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().restoreDraft(JSON.parseObject(d, DraftBean.class));
            }
        }, 2);
    }

    public void requestTextLimit() {
        sendRequestWithFlag("workStation/qa/textLimit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Null or empty data becomes "0", giving a limit of 0, while data "500" gives 500.
                // Any other non-numeric text makes Integer.valueOf throw NumberFormatException
                // inside onSuccess.
                getUi().setMaxTextLength(Integer.valueOf(TextUtils.isEmpty(d) ? "0" : d));
            }
        }, 2);
    }

    /**
     * The whole StatusContent is serialized to JSON and posted as the body; the response is
     * ignored.
     */
    public void saveDraft(StatusContent content, long draftId) {
        sendRequestWithBody("drafts/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, JSON.toJSONString(content));
    }

    /**
     * Unlike the demand and service publishers, this one also sends the draftId. The answers list
     * goes out as a single parameter.
     */
    public void publish(String workStationId, String question, int addressEnabled, AddressInfo address, List<String> answers, long draftId) {
        sendRequestWithFlag("workStation/qa/publish", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onPublishSuccess();
            }
        }, 2, new Param("workStationId", workStationId), new Param("question", question),
                new Param("addressEnabled", addressEnabled), new Param("address", address), new Param("answers", answers),
                new Param("draftId", draftId));
    }
}

/*
 * Both write calls use one LeadsObserver type. On success it posts a LeadsRefreshEvent on the
 * default EventBus and closes the editor, and on a matching 403 failure it parses the server's
 * word list for the screen. uploadMedia passes straight through to uploadFile.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreateLeadsNewActivity;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Sends the rich-text lead create and edit requests and uploads the pictures put into the editor.
 * A 403 naming sensitive words marks them in the form.
 */
public class CreateLeadsNewPresenter extends BasePresenter<CreateLeadsNewActivity> {

    public CreateLeadsNewPresenter(CreateLeadsNewActivity ui) {
        super(ui);
    }

    public void uploadMedia(int fileType, int fileDir, File file, UploadCallback callback) {
        uploadFile(fileType, fileDir, file, callback);
    }

    /**
     * The event is tagged with refresh code 1; pid is sent only here, while updateLeads sends id
     * instead.
     */
    public void createLeads(String title, String desc, String html, String markdown, String pid) {
        sendRequestWithFlag("leads/createContent", new LeadsObserver(1), 2,
                new Param("title", title),
                new Param("description", desc),
                new Param("content", html),
                new Param("markdown", markdown),
                new Param("pid", pid));
    }

    public void updateLeads(String id, String title, String desc, String html, String markdown, int level) {
        // A level of exactly 1 picks leads/update and any other level picks leads/updateContent;
        // either way the event carries refresh code 3.
        sendRequestWithFlag(level == 1 ? "leads/update" : "leads/updateContent", new LeadsObserver(3), 2,
                new Param("title", title),
                new Param("description", desc),
                new Param("content", html),
                new Param("markdown", markdown),
                new Param("id", id));
    }

    private class LeadsObserver extends BaseObserver<BaseResponse<String>> {
        /**
         * Copied into the LeadsRefreshEvent so listeners can tell which action finished: 1 from
         * createLeads, 3 from updateLeads.
         */
        private final int refreshCode;

        LeadsObserver(int refreshCode) {
            super(getUi());
            this.refreshCode = refreshCode;
        }

        @Override
        public void onSuccess(BaseResponse<String> response) {
            EventBus.getDefault().post(new LeadsRefreshEvent(refreshCode));
            getUi().closeActivity();
        }

        @Override
        public boolean shouldShowSuccessMsg() {
            return true;
        }

        @Override
        protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
            super.onDataFailure(response, errorCode, msg);
            // Goes on only for error code 403 whose data is non-empty and contains the text
            // sensitive_words; any other failure keeps just the base handling.
            if (errorCode != 403 || TextUtils.isEmpty(response.getData()) || !response.getData().contains("sensitive_words")) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(response.getData());
            // The sensitive_words field is itself parsed as a JSON array of strings, which
            // highlightKeywords receives together with tip_msg.
            List<String> keyList = JSON.parseArray(jsonObject.getString("sensitive_words"), String.class);
            getUi().highlightKeywords(keyList, jsonObject.getString("tip_msg"));
        }
    }
}

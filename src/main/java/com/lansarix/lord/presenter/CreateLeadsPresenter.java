/*
 * Sends create and update requests for a lead, then on success posts a LeadsRefreshEvent and
 * closes the screen. Create posts code 1 and update posts code 3, so listeners can tell the two
 * outcomes apart. Both requests share the same failure path: after the base handling, a 403 whose
 * data names sensitive words is parsed, and the words and tip message are handed to the activity
 * to highlight.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreateLeadsActivity;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CreateLeadsPresenter extends BasePresenter<CreateLeadsActivity> {

    public CreateLeadsPresenter(CreateLeadsActivity ui) {
        super(ui);
    }

    /**
     * 创建信息
     */
    public void createLead(String title, String url, String content, String pid) {
        sendRequestWithFlag("leads/createContent", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event is posted before close() so subscribers learn of the new lead even
                // though this screen is finishing.
                EventBus.getDefault().post(new LeadsRefreshEvent(1));
                getUi().close();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                // Any failure that is not a 403, has empty data, or whose raw data lacks the
                // substring sensitive_words stops here; for example, a 403 carrying only a tip_msg
                // returns early. The check is textual, so the JSON is parsed only after it passes.
                if (errorCode != 403 || TextUtils.isEmpty(response.getData()) || !response.getData().contains("sensitive_words")) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String sensitiveWords = jsonObject.getString("sensitive_words");
                String tipMsg = jsonObject.getString("tip_msg");
                // The sensitive_words value is itself a JSON array of strings, such as ["a","b"],
                // which becomes the keyword list.
                List<String> keyList = JSON.parseArray(sensitiveWords, String.class);
                getUi().highlightKeywords(keyList, tipMsg);
            }
        }, 2, new Param("title", title),
                new Param("url", url),
                new Param("content", content),
                new Param("pid", pid));
    }

    /**
     * 更新信息
     */
    public void updateLead(String id, String title, String url, String content, int logtable_id) {
        // A logtable_id of 1 selects leads/update; any other value, for example 0 or 2, selects
        // leads/updateContent, with the same parameters either way.
        sendRequestWithFlag(logtable_id == 1 ? "leads/update" : "leads/updateContent", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new LeadsRefreshEvent(3));
                getUi().close();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                if (errorCode != 403 || TextUtils.isEmpty(response.getData()) || !response.getData().contains("sensitive_words")) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String sensitiveWords = jsonObject.getString("sensitive_words");
                String tipMsg = jsonObject.getString("tip_msg");
                List<String> keyList = JSON.parseArray(sensitiveWords, String.class);
                getUi().highlightKeywords(keyList, tipMsg);
            }
        }, 2, new Param("title", title),
                new Param("url", url),
                new Param("content", content),
                new Param("id", id));
    }
}

/*
 * Publishes a discussion for an experience and handles the server's sensitive-word rejection. On
 * success the screen posts a refresh and finishes. On a 403 whose data names sensitive words, the
 * words and a tip message are parsed out and passed to the screen for highlighting.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReleaseDiscussionActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ReleaseDiscussionPresenter extends BasePresenter<ReleaseDiscussionActivity> {
    public ReleaseDiscussionPresenter(ReleaseDiscussionActivity ui) {
        super(ui);
    }

    /**
     * retry, content and experienceId are sent as given, and content is a StatusContent object
     * rather than a string.
     */
    public void publishDiscuss(int retry, StatusContent content, String experienceId) {
        sendRequestWithFlag("territory/publishExperienceDiscuss", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // TextUtils.isEmpty also covers null data. contains is a substring test on the raw
                // text, so it passes wherever "sensitive_words" appears, not only as a key.
                if (code == 403 && !TextUtils.isEmpty(response.getData())
                        && response.getData().contains("sensitive_words")) {
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    // The field holds a JSON array. For
                    // {"sensitive_words":["a","b"],"tip_msg":"t"} this yields the text ["a","b"],
                    // which parseArray turns into a two-item list.
                    String words = jsonObject.getString("sensitive_words");
                    String tip = jsonObject.getString("tip_msg");
                    List<String> wordList = JSON.parseArray(words, String.class);
                    getUi().highlightKeywords(wordList, tip);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().postRefreshAndFinish();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                // 403 is listed here and handled in onDataFailure above, while other codes get
                // only the base failure handling.
                return new int[]{403};
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("retry", retry),
                new Param("content", content),
                new Param("experienceId", experienceId));
    }
}

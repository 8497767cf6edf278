/*
 * Publishes an experience post and reacts when the server rejects its wording. The request sends
 * the format mode under the retry key, plus the title, content and tile coordinates. A success
 * shows a message, then lets the activity refresh and close. A 403 error is listed as intercepted.
 * onDataFailure checks it for a sensitive_words list and has the activity highlight those words
 * with the server's tip.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReleaseExpActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ReleaseExpPresenter extends BasePresenter<ReleaseExpActivity> {

    public ReleaseExpPresenter(ReleaseExpActivity ui) {
        super(ui);
    }

    public void publishExperience(int formatMode, String title, StatusContent content, int tilex, int tiley) {
        sendRequestWithFlag("territory/publishExperience", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                // Base handling runs first, for every error code, before the 403 check.
                super.onDataFailure(response, errCode, errMsg);
                if (errCode == 403) {
                    // A substring check on the raw data. A 403 whose body is empty or lacks that
                    // key ends after base handling, and nothing is highlighted.
                    if (TextUtils.isEmpty(response.getData()) || !response.getData().contains("sensitive_words")) {
                        return;
                    }

                    JSONObject data = JSON.parseObject(response.getData());
                    String sensitiveWords = data.getString("sensitive_words");
                    String tipMsg = data.getString("tip_msg");
                    // sensitive_words is a JSON array of strings, so it is parsed from its string
                    // form into a list.
                    List<String> matchWords = JSON.parseArray(sensitiveWords, String.class);
                    getUi().highlightMatches(matchWords, tipMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().notifyRefreshAndFinish();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        }, 2, new Param[]{new Param("retry", formatMode),
                new Param("title", title),
                new Param("content", content),
                new Param("tilex", tilex),
                new Param("tiley", tiley)});
    }
}

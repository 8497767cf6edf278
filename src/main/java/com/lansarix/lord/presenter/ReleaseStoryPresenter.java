/*
 * Publishes a territory story at a tile position and closes the screen with a refresh on success.
 * A 403 reply carrying sensitive words becomes highlighted terms and a tip in the editor, matching
 * how the status composer handles it.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReleaseStoryActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ReleaseStoryPresenter extends BasePresenter<ReleaseStoryActivity> {

    public ReleaseStoryPresenter(ReleaseStoryActivity ui) {
        super(ui);
    }

    public void publishStory(int feedId, StatusContent content, int tileX, int tileY) {
        // feedId is sent under the key retry, and the tile coordinates under the lower-case keys
        // tilex and tiley. The StatusContent object is sent as content.
        sendRequestWithFlag("territory/publishStory",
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
                        getUi().finishWithRefresh();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public int[] getInterceptErrorCode() {
                        // Names 403, matching the sensitive-word check in onDataFailure above.
                        return new int[]{403};
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2,
                new Param("retry", feedId), new Param("content", content),
                new Param("tilex", tileX), new Param("tiley", tileY));
    }

}

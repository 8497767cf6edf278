/*
 * Posts a reply to a story comment and passes the new comment back to StoryCommentDetailActivity.
 * A loading dialog and a success message are shown. On failure the activity's dialog loading is
 * stopped.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.StoryCommentDetailActivity;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class StoryCommentDetailPresenter extends BasePresenter<StoryCommentDetailActivity> {
    public StoryCommentDetailPresenter(StoryCommentDetailActivity ui) {
        super(ui);
    }

    /**
     * The text is wrapped in a map {"text": text}, so "content" goes out as an object. "id" is the
     * comment's resource, "toCommentId" is the comment being answered, and isRoot is sent as
     * "isReply".
     */
    public void publishStoryComment(StoryCommentBean commentBean, String text, int isRoot) {
        Map<String, String> content = new HashMap<>();
        content.put("text", text);

        sendRequestWithFlag("territory/publishStoryComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
                // Loading stops after the default failure handling, so the reply dialog does not
                // stay stuck in its loading state.
                getUi().stopDialogLoading();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The server's copy of the new comment is parsed and added to the thread.
                StoryCommentBean data = JSON.parseObject(response.getData(), StoryCommentBean.class);
                getUi().onReplyAdded(data);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2,
                new Param("id", commentBean.getResourceId()),
                new Param("isReply", isRoot),
                new Param("toCommentId", commentBean.getId()),
                new Param("content", content));
    }
}

/*
 * Posts a reply in a discussion comment thread and passes the new comment back to
 * DiscussionCommentDetailActivity. A loading dialog and a success message are shown. On failure
 * the activity's reply dialog is reset.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.DiscussionCommentDetailActivity;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class DiscussionCommentDetailPresenter extends BasePresenter<DiscussionCommentDetailActivity> {
    public DiscussionCommentDetailPresenter(DiscussionCommentDetailActivity ui) {
        super(ui);
    }

    /**
     * The text is wrapped in a map {"text": text}, so "content" goes out as an object rather than
     * a plain string. "id" is the resource the comment belongs to, "toCommentId" is the comment
     * being answered, and isRoot is sent as "isReply".
     */
    public void publishDiscussComment(StoryCommentBean commentBean, String text, int isRoot) {
        Map<String, String> content = new HashMap<>();
        content.put("text", text);

        sendRequestWithFlag("territory/publishExperienceDiscussComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
                // The reply dialog is reset after the default failure handling, so the user can
                // try again.
                getUi().resetReplyDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The server's copy of the new comment is parsed and added to the thread, rather
                // than one built locally from the typed text.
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

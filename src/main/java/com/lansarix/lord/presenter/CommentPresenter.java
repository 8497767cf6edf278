/*
 * Sends new comments and replies for a status item and hands the result back to CommentActivity.
 * Both methods pick an endpoint from statusType and post the status id and text through
 * sendRequestWithFlag. On failure each one calls resetDialogLoading after the base failure
 * handling, so the activity can leave its loading state. A new comment is rebuilt from the
 * server's JSON before it reaches the UI, while a reply hands back the CommentBean the caller
 * passed in.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CommentPresenter extends BasePresenter<CommentActivity> {
    public CommentPresenter(CommentActivity ui) {
        super(ui);
    }

    /**
     * 保存评论
     */
    public void saveComment(int statusType, String friendId, long pid, String content) {
        // statusType 0 selects the status comment path and 1 selects the general comment path;
        // both get the same parameters.
        String requestUrl = "";
        switch (statusType) {
            case 0:
                requestUrl = "status/comment";
                break;
            case 1:
                requestUrl = "comment/saveComment";
                break;
        }
        // The observer turns off the automatic loading dialog and turns on the success message.
        // friendId is sent as statusInfoId and pid as given, with type fixed at 1 and the content
        // as text.
        sendRequestWithFlag(requestUrl, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                getUi().resetDialogLoading();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The response data is a JSON string parsed into a CommentBean. fastjson yields
                // null for null or empty text, and that null is passed on to onCommentAdded
                // unchecked.
                CommentBean commentBean = JSON.parseObject(baseResponse.getData(), CommentBean.class);
                getUi().onCommentAdded(commentBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("statusInfoId", friendId),
                new Param("pid", pid),
                new Param("type", 1),
                new Param("text", content)
        });
    }

    public void saveCommentReply(int statusType, String friendId,  CommentBean comment, String content){
        // Same endpoint choice as saveComment, with the reply variants of each path.
        String url = "";
        switch (statusType) {
            case 0:
                url = "status/commentReply";
                break;
            case 1:
                url = "comment/saveCommentReply";
                break;
        }
        // comment must be non-null because its id is read while the parameters are built, before
        // the request is sent.
        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                getUi().resetDialogLoading();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The response body is not read; the activity gets back the same CommentBean that
                // was replied to, not server data.
                getUi().onReplyAdded(comment);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("statusInfoId", friendId),
                new Param("commentId", comment.getId()),
                new Param("text", content)});
    }
}

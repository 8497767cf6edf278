/*
 * Sends a reply to a status or to a comment for the comment detail screen and hands the reply back
 * to it. Both public methods choose the endpoint from the type argument and post the ids and text
 * through sendRequestWithFlag. On success they parse the response data into a ReplyBean for
 * onReplyAdded; on a data failure they call resetSendingState. The second method differs only in
 * also posting passiveUid.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CommentDetailActivity;
import com.lansarix.lord.bean.response.ReplyBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CommentDetailPresenter extends BasePresenter<CommentDetailActivity> {
    public CommentDetailPresenter(CommentDetailActivity ui) {
        super(ui);
    }

    /**
     * Type 0 posts to the status reply endpoint and type 1 to the comment reply endpoint. For
     * example, replyToComment(1, 10, 20, "hi") posts statusInfoId 10, commentId 20 and text "hi"
     * to comment/saveCommentReply.
     */
    public void replyToComment(int type, long statusId, long commentId, String text) {
        String url;
        switch (type) {
            case 0:// 回复status
                url = "status/commentReply";
                break;
            case 1:// 回复comment
                url = "comment/saveCommentReply";
                break;
            default:
                url = "";
                break;
        }

        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);

                // This runs after the base failure handling, so the screen leaves its sending
                // state even though no reply came back.
                getUi().resetSendingState();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ReplyBean replyBean = JSON.parseObject(response.getData(), ReplyBean.class);
                getUi().onReplyAdded(replyBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // Returning false keeps the base observer from showing its own loading dialog,
                // while the next override turns the success message on.
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("statusInfoId", statusId), new Param("commentId", commentId), new Param("text", text)});
    }

    /**
     * The endpoint choice and callbacks are the same as in replyToComment, with passiveUid posted
     * between commentId and text.
     */
    public void replyToCommentWithPassiveUid(int type, long statusId, long commentId, long passiveUid, String text) {
        String url;
        switch (type) {
            case 0:// 回复status
                url = "status/commentReply";
                break;
            case 1:// 回复comment
                url = "comment/saveCommentReply";
                break;
            default:
                url = "";
                break;
        }

        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);

                getUi().resetSendingState();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ReplyBean replyBean = JSON.parseObject(response.getData(), ReplyBean.class);
                getUi().onReplyAdded(replyBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("statusInfoId", statusId), new Param("commentId", commentId),
                new Param("passiveUid", passiveUid), new Param("text", text)});
    }
}

/*
 * Posts a comment or reply from the comment detail screen and hands the new comment and updated
 * counts back to onReplyPosted.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FeedCommentDetailActivity;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedCommentDetailPresenter extends BasePresenter<FeedCommentDetailActivity> {

    public FeedCommentDetailPresenter(FeedCommentDetailActivity ui) {
        super(ui);
    }

    /**
     * type is sent as is_reply and commentId as to_comment_id; commentId also returns to the
     * activity with the result.
     */
    public void createComment(String feedId, String commentId, String content, int type) {
        sendRequestWithFlag("lingzhu/community/v2/feed/createComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // comment_info becomes a FeedCommentBean; if the data parses to null, the comment
                // is null and both counts are "0".
                JSONObject o = JSON.parseObject(d); getUi().onReplyPosted(o == null ? null : o.getObject("comment_info", FeedCommentBean.class), commentId, o == null ? "0" : o.getString("comment_number"), o == null ? "0" : o.getString("reply_number"));
            }
        }, 2, new Param("feed_id", feedId), new Param("is_reply", type), new Param("to_comment_id", commentId), new Param("content", content));
    }
}

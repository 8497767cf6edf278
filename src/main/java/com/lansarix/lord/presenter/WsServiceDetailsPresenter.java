/*
 * Loads a workstation service feed and posts replies to its comments. Each goes through one
 * sendRequestWithFlag call whose observer parses the String data with fastjson before calling the
 * screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WsServiceDetailsActivity;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WsServiceDetailsPresenter extends BasePresenter<WsServiceDetailsActivity> {

    public WsServiceDetailsPresenter(WsServiceDetailsActivity ui) {
        super(ui);
    }

    public void getFeedDetail(long feedId) {
        sendRequestWithFlag("workStation/service/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The parsed NewFeedBean.WorkStationServiceFeed goes straight to the screen.
                getUi().setFeedData(JSON.parseObject(response.getData(), NewFeedBean.WorkStationServiceFeed.class));
            }
        }, 2, new Param("feedId", feedId));
    }

    /**
     * The reply target is comment's content id, read while building Params, so that content must
     * be non-null.
     */
    public void replyComment(String feedId, FeedCommentListBean comment, String content) {
        sendRequestWithFlag("workStation/service/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject o = JSON.parseObject(response.getData());
                // Only commentNumber is used; it is "0" when the data parses to null and null when
                // the key is missing.
                getUi().onReplied(o == null ? "0" : o.getString("commentNumber"));
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", comment.getCommentContent().getId()), new Param("content", content));
    }
}

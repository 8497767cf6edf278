/*
 * Each action sends one request and on success calls back into the comment list fragment with the
 * row position it was given. The fragment can then patch that row instead of reloading the list
 * the ListPresenter base fetches from url. The reward flow takes two calls: operateComment fetches
 * the reward values for the popup, and rewardComment submits the reward afterwards.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.fragment.FeedServiceCommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

/**
 * Comment list presenter of a workstation service feed: reward, reward options and delete.
 */
public class ServiceCommentPresenter extends ListPresenter<FeedServiceCommentListFragment> {

    public ServiceCommentPresenter(String url, FeedServiceCommentListFragment ui) {
        super(url, ui);
    }

    /**
     * fudou and diamonds are sent as given. On success the same amounts and reward type are echoed
     * to the fragment, so the displayed stats can be updated without reading the response.
     */
    public void rewardComment(String commentId, String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/service/commentReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardStats(commentId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("commentId", commentId), new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    /** Loads the reward options, then opens the reward popup for the comment. */
    public void operateComment(int type, FeedCommentListBean comment, int position) {
        // The request carries no params; type, comment and position are captured only to pass
        // through to the dialog.
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showRewardDialog(JSON.parseObject(response.getData(), RewardValueBean.class), position, comment, type);
            }
        }, 2);
    }

    public void deleteComment(long feedId, FeedCommentListBean comment, int position) {
        // The comment id is read from the comment's content object, so comment and its content
        // must be non-null before the request is built.
        sendRequestWithFlag("workStation/service/deleteComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response holds the updated counts; when data is missing, "0" is passed for
                // both counts rather than null.
                JSONObject o = JSON.parseObject(response.getData());
                getUi().onCommentRemoved(comment, position, o == null ? "0" : o.getString("commentNumber"), o == null ? "0" : o.getString("replyNumber"));
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", comment.getCommentContent().getId()));
    }
}

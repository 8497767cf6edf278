/*
 * Adds comment actions to a paged list of demand comments: rewarding a comment, loading reward
 * values before the reward dialog, reporting, and deleting. ListPresenter loads the list itself
 * through the url given to the constructor. Each success handler calls back into
 * FeedDemandCommentListFragment with the position passed in, so the fragment can update that row
 * in place.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.fragment.FeedDemandCommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class DemandCommentPresenter extends ListPresenter<FeedDemandCommentListFragment> {

    public DemandCommentPresenter(String url, FeedDemandCommentListFragment ui) {
        super(url, ui);
    }

    /**
     * position is never sent; it comes back to updateRewardCount unchanged with the id, amounts
     * and rewardType so the fragment can patch that row.
     */
    public void rewardComment(String commentId, String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/demand/commentReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardCount(commentId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("commentId", commentId), new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    public void getRewardValues(int type, FeedCommentListBean comment, int position) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class), type, comment, position);
            }
        }, 2);
    }

    /**
     * Success does nothing on screen; the fragment gets no callback after a report.
     */
    public void reportComment(String feedId, String commentId) {
        sendRequestWithFlag("workStation/demand/reportComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", commentId));
    }

    /**
     * comment must be non-null, since its id is read while the params are built, before any
     * request; feedId is a long here but a string elsewhere in this class.
     */
    public void deleteComment(long feedId, FeedCommentListBean comment, int position) {
        sendRequestWithFlag("workStation/demand/deleteComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // If the data parses to null, both counts fall back to the string "0".
                JSONObject o = JSON.parseObject(d); getUi().onCommentDeleted(comment, position, o == null ? "0" : o.getString("commentNumber"), o == null ? "0" : o.getString("replyNumber"));
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", comment.getCommentContent().getId()));
    }
}

/*
 * Adds community feed comment actions to a paged comment list: rewarding, accepting a comment for
 * an offer reward, loading reward values, and deleting. Requests here use snake_case keys such as
 * feed_id and comment_id. Each success calls a FeedCommentListFragment method so the row at the
 * given position can be updated.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.fragment.FeedCommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedCommentListPresenter extends ListPresenter<FeedCommentListFragment> {

    public FeedCommentListPresenter(String url, FeedCommentListFragment ui) {
        super(url, ui);
    }

    /**
     * Only the ids and the two amounts are sent; rewardType and position stay local and return to
     * applyReward with the amounts.
     */
    public void rewardComment(String feedId, String commentId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("lingzhu/community/v2/feed/commentReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().applyReward(commentId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("feed_id", feedId), new Param("comment_id", commentId), new Param("reward_amount", fudou), new Param("diamond_reward_amount", diamonds));
    }

    public void acceptOfferReward(String feedId, String commentId) {
        sendRequestWithFlag("lingzhu/community/v2/feed/acceptOfferReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Success asks the fragment to refresh the whole feed instead of a single row.
                getUi().notifyFeedRefresh();
            }
        }, 2, new Param("feed_id", feedId), new Param("comment_id", commentId));
    }

    public void loadRewardValues(int type, FeedCommentBean comment, int position) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The arguments go to showRewardDialog as position, comment, type, not in this
                // method's type, comment, position order.
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class), position, comment, type);
            }
        }, 2);
    }

    /**
     * Both ids come from the comment itself, so comment must be non-null; parsed data of null
     * yields counts of "0".
     */
    public void deleteComment(FeedCommentBean comment, int position) {
        sendRequestWithFlag("lingzhu/community/v2/feed/deleteComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                JSONObject o = JSON.parseObject(d); getUi().removeComment(comment, position, o == null ? "0" : o.getString("comment_number"), o == null ? "0" : o.getString("reply_number"));
            }
        }, 2, new Param("feed_id", comment.getFeed_id()), new Param("comment_id", comment.getComment_id()));
    }
}

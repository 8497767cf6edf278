/*
 * Handles the per-comment actions of FeedReplyListFragment: rewarding a comment, loading the
 * reward choices, and deleting a comment. Reward and delete requests identify the comment by its
 * feed_id and comment_id. Each success calls back into the fragment with the same bean, and where
 * given the same list position, that the caller passed in.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.fragment.FeedReplyListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedCommentPresenter extends ListPresenter<FeedReplyListFragment> {

    public FeedCommentPresenter(String flag, FeedReplyListFragment ui) {
        super(flag, ui);
    }

    /**
     * Both reward amounts are sent as given and passed unchanged to applyReward. That call happens
     * only once the server reports success, so a failed request makes no UI update in this method.
     */
    public void rewardComment(final FeedCommentBean commentBean, final int reward_amount, final int diamond_reward_amount, final int pos) {
        sendRequestAlt("lingzhu/community/v2/feed/commentReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().applyReward(commentBean, reward_amount, diamond_reward_amount, pos);
            }
        }, new Param("feed_id", commentBean.getFeed_id())
                , new Param("comment_id", commentBean.getComment_id())
                , new Param("reward_amount", reward_amount)
                , new Param("diamond_reward_amount", diamond_reward_amount)
        );
    }

    /**
     * The request carries no params. The item is not sent; it is carried through to
     * showRewardDialog alongside the parsed RewardValueBean. StatusDetailPresenter uses the same
     * status/rewardValueList endpoint.
     */
    public void loadRewardValues(final FeedCommentBean item) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        RewardValueBean bean = JSON.parseObject(response.getData(), RewardValueBean.class);
                        getUi().showRewardDialog(bean, item);
                    }
                }, 2
        );
    }

    /**
     * Unlike the other two actions here, deletion answers true to shouldShowSuccessMsg.
     */
    public void deleteComment(final FeedCommentBean commentBean, final int pos) {
        sendRequestAlt("lingzhu/community/v2/feed/deleteComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response carries the updated comment_number and reply_number as strings.
                // removeReply receives them unparsed, together with the bean and position.
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String comment_number = jsonObject.getString("comment_number");
                String reply_number = jsonObject.getString("reply_number");
                getUi().removeReply(commentBean, pos, comment_number, reply_number);
            }
        }, new Param("feed_id", commentBean.getFeed_id())
                , new Param("comment_id", commentBean.getComment_id())
        );
    }
}

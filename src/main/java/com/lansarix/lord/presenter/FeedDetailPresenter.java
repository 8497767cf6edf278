/*
 * Drives the feed detail screen: each method sends one request, parses the response data with
 * fastjson where needed, and calls back into the activity. Feed endpoints go through
 * sendRequestAlt, while the reward value list uses sendRequestWithFlag. Rewarding is a two-step
 * flow: loadRewardValues feeds showRewardDialog, and rewardFeed then reports to updateRewardState.
 * Posting a comment and replying to one hit the same createComment endpoint and differ only in the
 * to_comment_id parameter; both reset the comment dialog on a data failure.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FeedDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedDetailPresenter extends BasePresenter<FeedDetailActivity> {
    public FeedDetailPresenter(FeedDetailActivity ui) {
        super(ui);
    }

    public void loadFeedDetail(final String feedId, int source) {
        // source is sent as-is alongside feed_id. The loading dialog hook is on for detail, share
        // info and delete, and off for the reward and comment requests.
        sendRequestAlt("lingzhu/community/v2/feed/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                FeedBean feedBean = JSON.parseObject(response.getData(), FeedBean.class);
                getUi().setFeed(feedBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            // 404 is listed as an intercepted code here and is also the one code onDataFailure
            // reacts to, by showing the top bar's right side; other failures get only the base
            // handling.
            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{404};
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                if (errorCode == 404) {
                    getUi().showTopbarRight();
                }
            }
        }, new Param("feed_id", feedId), new Param("source", source));
    }

    /**
     * chatGroupId is not sent to the server; it is captured by the callback and passed to
     * shareToPlatform together with the feed id and the parsed share info.
     */
    public void loadShareInfo(final String feedId, String chatGroupId) {
        sendRequestAlt("lingzhu/community/v2/feed/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ShareInfoBean shareInfoBean = JSON.parseObject(response.getData(), ShareInfoBean.class);
                getUi().shareToPlatform(feedId, shareInfoBean, chatGroupId);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }
        }, new Param("feed_id", feedId));
    }

    public void deleteFeed(String feedId) {
        sendRequestAlt("lingzhu/community/v2/feed/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Deletion leaves the screen through finishWithRefresh; no event is posted from
                // here.
                getUi().finishWithRefresh();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * onSuccess is empty, so this presenter makes no activity callback for the share notification
     * on success or on failure.
     */
    public void notifyShare(String feedId) {
        sendRequestAlt("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * Unlike the other methods, this uses the status/ endpoint family through sendRequestWithFlag
     * with the extra argument 2, and sends no parameters.
     */
    public void loadRewardValues() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(rewardValueBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }
        }, 2);
    }


    /**
     * pid is not sent; only feed_id and the two amounts go to the server. On success the activity
     * is told the same values the caller passed in, not values read from the response.
     */
    public void rewardFeed(final String feedId, final int rewardNumber, final int diamondValue, final int pid) {
        sendRequestAlt("lingzhu/community/v2/feed/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardState(feedId, rewardNumber, diamondValue, pid);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }
        }, new Param("feed_id", feedId), new Param("reward_amount", rewardNumber), new Param("diamond_reward_amount", diamondValue));
    }

    public void createComment(String feedId, String content) {
        sendRequestAlt("lingzhu/community/v2/feed/createComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is a JSON object whose comment_number and reply_number are read as
                // strings and whose comment_info is parsed a second time into a FeedCommentBean,
                // so the counts reach the activity unconverted.
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String commentNumber = jsonObject.getString("comment_number");
                String replyNumber = jsonObject.getString("reply_number");
                FeedCommentBean feedCommentBean = JSON.parseObject(jsonObject.getString("comment_info"), FeedCommentBean.class);
                getUi().onCommentPosted(feedCommentBean, commentNumber, replyNumber);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                // Resetting the dialog after the base handling runs for every data failure code,
                // not just selected ones.
                getUi().resetCommentDialog();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("feed_id", feedId), new Param("is_reply", 0), new Param("content", content));
    }

    /**
     * comment must not be null: getComment_id() is evaluated while building the parameters, before
     * any request is sent.
     */
    public void replyComment(String feedId,final FeedCommentBean comment, String content) {
        sendRequestAlt("lingzhu/community/v2/feed/createComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String commentNumber = jsonObject.getString("comment_number");
                String replyNumber = jsonObject.getString("reply_number");
                // A reply's new comment is not parsed; the activity gets back the comment being
                // replied to plus the updated counts.
                getUi().onReplySent(comment, commentNumber, replyNumber);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                getUi().resetCommentDialog();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("feed_id", feedId), new Param("is_reply", 0), new Param("to_comment_id", comment.getComment_id()), new Param("content", content));
    }
}

/*
 * Runs the network actions for one community feed list: rewarding, commenting on, sharing and
 * removing a feed, and fetching reward options. It extends ListPresenter, which owns the list's
 * own URL and paging. Each action hands an endpoint path, an anonymous BaseObserver and request
 * parameters to an inherited send method, and that observer's callbacks carry the result to the
 * bound CommunityFeedListFragment. The UI state goes through getUi() after the response arrives,
 * never before. The only state the actions share is the UI reference and the values each method
 * captures for its callback.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.fragment.CommunityFeedListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CommunityFeedListPresenter extends ListPresenter<CommunityFeedListFragment> {

    public CommunityFeedListPresenter(String url, CommunityFeedListFragment ui) {
        super(url, ui);
    }

    /**
     * Only feedId, rewardAmount and diamondRewardAmount are sent to the server. rewardCode and
     * rewardFlag are never sent; they are captured by the observer and passed unchanged to
     * updateRewardStatus. The UI therefore changes only after the server confirms the reward.
     */
    public void rewardFeed(String feedId, int rewardAmount,
                           int diamondRewardAmount, int rewardCode, int rewardFlag) {
        sendRequestAlt("lingzhu/community/v2/feed/reward", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // All five arguments reach the UI exactly as the caller passed them, so the
                // fragment gets the same values the request was built from.
                getUi().updateRewardStatus(feedId, rewardAmount, diamondRewardAmount, rewardCode, rewardFlag);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("feed_id", feedId), new Param("reward_amount", rewardAmount),
                new Param("diamond_reward_amount", diamondRewardAmount));
    }

    /**
     * Despite its name, this method posts feed_id to the share-notify endpoint and ignores the
     * reply.
     */
    public void parsePageToken(String feedId) {
        sendRequestAlt("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * Creates a comment on the given feed. is_reply is always 0 on this path. p is not sent to the
     * server; it is carried through to onCommentAdded so the UI knows which row to update.
     */
    public void createComment(FeedBean feed, String content, int p) {
        sendRequestAlt("lingzhu/community/v2/feed/createComment", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is a JSON string, and it is parsed into a FeedCommentBean
                // before the fragment receives it.
                FeedCommentBean commentBean = JSON.parseObject(response.getData(), FeedCommentBean.class);
                getUi().onCommentAdded(feed, commentBean, p);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("feed_id", feed.getId()), new Param("is_reply", 0), new Param("content", content));
    }

    /**
     * Fetches share data for one feed. platform and title are not sent; they are only forwarded,
     * with the parsed ShareInfoBean, to shareFeed.
     */
    public void loadShareInfo(int platform, String feedId, String title) {
        sendRequestAlt("lingzhu/community/v2/feed/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                ShareInfoBean shareInfoBean = JSON.parseObject(data.getData(), ShareInfoBean.class);
                getUi().shareFeed(platform, feedId, shareInfoBean, title);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * p is the row position, used only locally. removeFeed(p) on the fragment runs only after the
     * server accepts the removal, so a failed call leaves the row in place.
     */
    public void removeFeed(int p, String feedId) {
        sendRequestAlt("lingzhu/community/v2/feed/remove", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().removeFeed(p);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * Uses the flag-taking send variant with flag 2 and no parameters. p, dataInfo and rewardValue
     * are passed untouched to showRewardDialog along with the parsed RewardValueBean.
     */
    public void loadRewardValues(int p, FeedBean dataInfo, int rewardValue) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean values = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(values, p, dataInfo, rewardValue);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2);
    }
}

/*
 * Runs the network actions for community search results shown in SearchCommunityListFragment:
 * joining and leaving communities, rewarding, commenting on, sharing and removing feeds, and
 * fetching reward options. Each method pairs an endpoint with an anonymous BaseObserver, and its
 * callbacks pass parsed data or captured arguments back to the fragment. Join and leave also
 * refresh the inherited list and post UpdateMyCommunityEvent. The other actions leave the list
 * alone and let the fragment update single rows.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.fragment.SearchCommunityListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class SearchCommunityListPresenter extends ListPresenter<SearchCommunityListFragment> {


    public SearchCommunityListPresenter(String url, SearchCommunityListFragment ui) {
        super(url, ui);
    }

    /**
     * rewardType is sent as reward_amount and targetValue as diamond_reward_amount. rewardValue
     * and direction are never sent; they are only forwarded, with the first two, to
     * updateRewardState after success.
     */
    public void rewardFeed(String feedId, int rewardType,
                           int targetValue, int rewardValue, int direction) {
        sendRequestAlt("lingzhu/community/v2/feed/reward", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardState(feedId, rewardType,
                        targetValue, rewardValue, direction);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("feed_id", feedId), new Param("reward_amount", rewardType),
                new Param("diamond_reward_amount", targetValue));
    }

    /**
     * Despite its name, this method joins the community cid. On success the search list reloads
     * and UpdateMyCommunityEvent is posted for other subscribers.
     */
    public void parsePageToken(String cid) {
        sendRequestAlt("lingzhu/community/v2/join", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
                EventBus.getDefault().post(new UpdateMyCommunityEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("cid", cid));
    }

    /**
     * Same sequence as the join, sent to the leave endpoint.
     */
    public void leaveCommunity(String cid) {
        sendRequestAlt("lingzhu/community/v2/leave", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
                EventBus.getDefault().post(new UpdateMyCommunityEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("cid", cid));
    }

    /**
     * Fire-and-forget share notice, marked as a background request, with its reply ignored.
     */
    public void notifyFeedShared(String feedId) {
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
     * is_reply is always 0. On failure the comment dialog is dismissed after base handling. On
     * success the parsed comment and the row position p go to onCommentAdded. No loading dialog is
     * shown in either case.
     */
    public void createComment(FeedBean feed, String content, int p) {
        sendRequestAlt("lingzhu/community/v2/feed/createComment", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
                getUi().dismissCommentDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FeedCommentBean commentBean = JSON.parseObject(response.getData(), FeedCommentBean.class);
                getUi().onCommentAdded(feed, commentBean, p);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("feed_id", feed.getId()), new Param("is_reply", 0), new Param("content", content));
    }

    /**
     * platform and title stay local and are forwarded, with the parsed ShareInfoBean, to
     * shareToPlatform; only feed_id is sent.
     */
    public void loadShareInfo(int platform,
                              String feedId, String title) {
        sendRequestAlt("lingzhu/community/v2/feed/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                ShareInfoBean shareInfoBean = JSON.parseObject(data.getData(), ShareInfoBean.class);
                getUi().shareToPlatform(platform, feedId, shareInfoBean, title);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("feed_id", feedId));
    }

    /**
     * On a successful removal the fragment is called with showEmptyText(p), passing the row
     * position; nothing changes on failure.
     */
    public void removeFeed(int p, String feedId) {
        sendRequestAlt("lingzhu/community/v2/feed/remove", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().showEmptyText(p);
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
     * No request parameters besides flag 2. The caller's p, dataInfo and rewardValue are carried
     * into showRewardDialog unchanged.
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

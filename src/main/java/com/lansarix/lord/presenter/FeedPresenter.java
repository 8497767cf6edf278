/*
 * Handles the per-feed actions of the work station demand list beside the paging that
 * ListPresenter provides: sharing, rewarding, commenting and loading stickers. Every request
 * passes layoutType as its flag argument instead of a fixed 2, so setLayoutType changes how all
 * later requests are sent. Success handlers call into WorkStationContentDemandListFragment with
 * the item position. sendReply funnels sticker replies into the same comment endpoint that
 * sendComment uses.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.fragment.WorkStationContentDemandListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

/**
 * 工作室需求列表：分页加载之外的评论、打赏、分享
 */
public class FeedPresenter extends ListPresenter<WorkStationContentDemandListFragment> {

    /**
     * Request type flag sent with the feed requests of this list.
     */
    private int layoutType = 2;

    public FeedPresenter(String url, WorkStationContentDemandListFragment ui) {
        super(url, ui);
    }

    /**
     * The field is read as each request is built, so only requests made after this call use the
     * new value; requests already sent keep the old flag.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * 获取分享信息后交给页面分享到对应平台
     */
    public void shareToPlatform(int position, String feedId, String platform) {
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // feedId goes to the server as id and returns to shareFeed with the position and
                // platform, so the fragment knows which item to share and where.
                getUi().shareFeed(position, feedId, JSON.parseObject(response.getData(), ShareInfoBean.class), platform);
            }
        }, layoutType, new Param("id", feedId), new Param("platform", platform));
    }

    /**
     * Only notifies the server of a completed share; the empty success handler updates nothing on
     * screen.
     */
    public void onShareSuccess(String feedId) {
        sendRequestWithFlag("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, layoutType, new Param("feedId", feedId));
    }

    /**
     * 打赏需求；rewardState 1 为福豆，2 为钻石，3 为两者
     */
    public void loadFeedStatus(String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/demand/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // rewardState comes from the amounts actually given, not from rewardType: fudou 10
                // with diamonds 0 gives 1, both positive gives 3, and neither positive gives 0.
                int rewardState = (fudou > 0 ? 1 : 0) + (diamonds > 0 ? 2 : 0);
                getUi().updateRewardCount(feedId, fudou, diamonds, rewardState, position);
            }
        }, layoutType, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    /**
     * 取打赏可选值后弹出打赏框
     */
    public void toggleStatus(int imagePosition, NewFeedBean feed, int position) {
        // Sends no params; the fetched values open the reward popup for the given feed, position
        // and imagePosition.
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                long feedId = feed.getDemand().getWorkStationDemandListFeed().getId();
                getUi().showRewardPopup(JSON.parseObject(response.getData(), RewardValueBean.class), position, feed, imagePosition);
            }
        }, layoutType);
    }

    /**
     * feed must be non-null, since its demand id is read while the params are built; the reply's
     * comment field becomes the FeedCommentBean passed to onCommentAdded, or null when the data
     * parses to null.
     */
    public void sendComment(NewFeedBean feed, String content, int position) {
        sendRequestWithFlag("workStation/demand/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject o = JSON.parseObject(response.getData());
                getUi().onCommentAdded(feed, o == null ? null : o.getObject("comment", FeedCommentBean.class), position);
            }
        }, layoutType, new Param("feedId", feed.getDemand().getWorkStationDemandListFeed().getId()), new Param("content", content));
    }

    /**
     * A sticker tapped in the comment dialog is sent as the comment of that dialog's feed.
     */
    public void sendReply(NewFeedBean feed, int position, String type, String content) {
        // A null feed or empty content is dropped without any request.
        if (feed != null && !TextUtils.isEmpty(content)) {
            sendComment(feed, content, position);
        }
    }

    /**
     * 评论框打开时加载表情
     */
    public void onCommentDialogShow() {
        // Runs each time the dialog opens, so stickers are fetched again on every open rather than
        // cached here.
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateStickers(JSON.parseArray(response.getData(), StickerItem.class));
            }
        }, layoutType);
    }
}

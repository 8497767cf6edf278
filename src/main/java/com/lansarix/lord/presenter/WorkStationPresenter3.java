/*
 * List presenter for the work station service feed, adding per-item actions on top of
 * ListPresenter paging. The actions are: fetching share info, sending rewards, commenting, loading
 * stickers, opening the reward dialog and reporting a share. Most actions carry the feed and its
 * list position through to the fragment callback so a single row can be updated. postComment
 * instead refreshes the whole list.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.fragment.WorkStationContentServiceListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

public class WorkStationPresenter3 extends ListPresenter<WorkStationContentServiceListFragment> {

    public WorkStationPresenter3(String url, WorkStationContentServiceListFragment ui) {
        super(url, ui);
    }

    /**
     * The feed id is sent under the key id. The captured position, feedId and platform are
     * returned to shareFeed together with the parsed ShareInfoBean.
     */
    public void shareToPlatform(int position, String feedId, String platform) {
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().shareFeed(position, feedId, JSON.parseObject(d, ShareInfoBean.class), platform);
            }
        }, 2, new Param("id", feedId), new Param("platform", platform));
    }

    /**
     * On success the counts given to updateRewardCounts are the same fudou, diamonds and code
     * values passed in, plus the position. The response data is not read.
     */
    public void requestOperation(String feedId, int fudou, int diamonds, int code, int position) {
        sendRequestWithFlag("workStation/service/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardCounts(feedId, fudou, diamonds, code, position);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("code", code));
    }

    /**
     * The feed id is read from the feed's nested service list feed while the parameters are built.
     * The response is parsed into a FeedCommentBean and returned with the original feed and
     * position.
     */
    public void sendComment(NewFeedBean feed, String content, int position) {
        sendRequestWithFlag("workStation/service/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onCommentAdded(feed, JSON.parseObject(d, FeedCommentBean.class), position);
            }
        }, 2, new Param("feedId", feed.getService().getWorkStationServiceListFeed().getId()), new Param("content", content));
    }

    /**
     * Posts to the same comment path as sendComment but takes the id directly. On success it
     * reloads the whole list with refresh() instead of inserting the new comment.
     */
    public void postComment(String feedId, String content) {
        sendRequestWithFlag("workStation/service/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("feedId", feedId), new Param("content", content));
    }

    /**
     * Sends no parameters; the data is parsed into the imported StickerItem type for
     * updateStickers.
     */
    public void loadStickers() {
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().updateStickers(JSON.parseArray(d, StickerItem.class));
            }
        }, 2);
    }

    /**
     * No praise request is sent here. It fetches reward values and opens the fragment's reward
     * dialog with them, passing the position, feed and code through unchanged.
     */
    public void praiseFeed(int code, NewFeedBean feed, int position) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class), position, feed, code);
            }
        }, 2);
    }

    /**
     * Posts a share notice for the feed to the community shareNotify path; the response is
     * ignored.
     */
    public void onShareSuccess(String feedId) {
        sendRequestWithFlag("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("feedId", feedId));
    }
}

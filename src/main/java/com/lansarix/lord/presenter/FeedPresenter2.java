/*
 * Sends the share, reward, comment and sticker requests of the workstation content list, on top of
 * the paging that ListPresenter handles for the url given to the constructor. Every request goes
 * through sendRequestWithFlag with flag 2. Each request uses an observer built on the fragment,
 * whose onSuccess calls one WorkStationContentTabListFragment method. Feed kinds are told apart by
 * NewFeedBean.getType: 1 goes to demand, 3 to service and 4 to question urls. All three comment
 * entry points funnel into the private comment method, which differs only in url, id source and an
 * optional target.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.fragment.WorkStationContentTabListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

/**
 * 工作室内容列表（需求 1、服务 3、问答 4）：分页加载之外的评论、打赏、分享
 */
public class FeedPresenter2 extends ListPresenter<WorkStationContentTabListFragment> {

    /**
     * The url goes to ListPresenter, which owns the list paging; this class keeps no fields of its
     * own.
     */
    public FeedPresenter2(String url, WorkStationContentTabListFragment ui) {
        super(url, ui);
    }

    /**
     * 获取分享信息后交给页面分享到对应平台
     */
    public void requestShareInfo(int feedType, int position, String feedId, String platform) {
        // feedType is sent as the type parameter. The reply data is a JSON string parsed into
        // ShareInfoBean. The fragment gets back the same position, feedId and platform that were
        // sent, so it can match the reply to the row that asked.
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().shareFeed(position, feedId, JSON.parseObject(response.getData(), ShareInfoBean.class), platform);
            }
        }, 2, new Param("id", feedId), new Param("platform", platform), new Param("type", feedType));
    }

    public void reportShareSuccess(String feedId) {
        // onSuccess is empty, so nothing on the page changes after this call; only feedId is sent.
        sendRequestWithFlag("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("feedId", feedId));
    }

    /**
     * 取打赏可选值后弹出打赏框；点击位置在屏幕下半部时 hitBottom 为 1
     */
    public void requestRewardValues(int imagePosition, NewFeedBean feed, int position) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The comparison is strict and uses integer halving. With a 1999px screen the half
                // is 999, so imagePosition 1000 gives 1 and 999 gives 0. The height is read when
                // the reply arrives, not when the tap happened.
                int hitBottom = imagePosition > ScreenUtils2.getScreenHeight() / 2 ? 1 : 0;
                getUi().showRewardDialog(JSON.parseObject(response.getData(), RewardValueBean.class), position, feed, hitBottom);
            }
        }, 2);
    }

    /**
     * The three reward methods differ only in url and in which fragment update runs. The amounts
     * given are echoed to the fragment on success rather than read from the reply, whose data is
     * not used.
     */
    public void rewardDemand(String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/demand/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateDemandReward(feedId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    public void rewardService(String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/service/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateServiceReward(feedId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    public void rewardQa(String feedId, int fudou, int diamonds, int rewardType, int position) {
        sendRequestWithFlag("workStation/qa/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateQaReward(feedId, fudou, diamonds, rewardType, position);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    public void commentDemand(NewFeedBean feed, String content, int position) {
        // The id is read through feed.getDemand() before any request is built, so the feed must
        // carry its demand part; no targetId is sent.
        comment("workStation/demand/comment", feed, content, feed.getDemand().getWorkStationDemandListFeed().getId(), null);
    }

    public void commentService(NewFeedBean feed, String content, int position) {
        // Same as commentDemand but reads the id through feed.getService(), so the feed must carry
        // its service part.
        comment("workStation/service/comment", feed, content, feed.getService().getWorkStationServiceListFeed().getId(), null);
    }

    /**
     * targetId is the assistant's uid when the question was addressed to it, otherwise null.
     */
    public void commentQa(NewFeedBean feed, String content, int position, Long targetId) {
        // handleCommentInput always passes a null target here, so sticker comments on questions go
        // out without targetId.
        comment("workStation/qa/comment", feed, content, feed.getQa().getWorkStationQaListFeed().getId(), targetId);
    }

    /**
     * The observer is built once and used by whichever of the two send calls runs; the reply data
     * is not read.
     */
    private void comment(String url, NewFeedBean feed, String content, long feedId, Long targetId) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().increaseDemandComment(feed);
            }
        };
        // A null targetId leaves the parameter out of the request entirely rather than sending it
        // empty. commentDemand and commentService always land in this two-parameter branch.
        if (targetId == null) {
            sendRequestWithFlag(url, observer, 2, new Param("feedId", feedId), new Param("content", content));
        } else {
            sendRequestWithFlag(url, observer, 2, new Param("feedId", feedId), new Param("content", content), new Param("targetId", targetId));
        }
    }

    /**
     * A sticker tapped in the comment dialog is sent as the comment of that dialog's feed, through
     * the comment call of the feed's kind.
     */
    public void handleCommentInput(NewFeedBean feed, int position, String content, String extra) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either ends the
        // call. Only extra is checked and sent as the comment text.
        if (feed == null || TextUtils.isEmpty(extra)) {
            return;
        }
        // Types other than 1, 3 and 4 fall through with no request. For example, type 3 with extra
        // set sends extra as the comment of the service feed.
        if (feed.getType() == 1) {
            commentDemand(feed, extra, position);
        } else if (feed.getType() == 3) {
            commentService(feed, extra, position);
        } else if (feed.getType() == 4) {
            commentQa(feed, extra, position, null);
        }
    }

    /**
     * 评论框打开时加载表情
     */
    public void loadStickers() {
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is a JSON array, parsed into a list of StickerItem.
                getUi().setStickers(JSON.parseArray(response.getData(), StickerItem.class));
            }
        }, 2);
    }
}

/*
 * Drives a workstation Q&A detail screen with no fields of its own, so calls may come in any
 * order. Each request method sends one call through sendRequestWithFlag and, on success, parses
 * the String data with fastjson before calling one screen method. Comment and reply results are
 * parsed as a list of FeedQACommentListBean rather than a single object. Both also send
 * workStationId along with the content. handleInput makes no request.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WsQADetailsActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.FeedQACommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

public class WsQADetailsPresenter extends BasePresenter<WsQADetailsActivity> {

    public WsQADetailsPresenter(WsQADetailsActivity ui) {
        super(ui);
    }

    public void getShareInfo(String feedId, String platform) {
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // platform is echoed back unchanged so the share goes to the chosen target.
                getUi().shareToPlatform(feedId, JSON.parseObject(d, ShareInfoBean.class), platform);
            }
        }, 2, new Param("id", feedId), new Param("platform", platform));
    }

    public void reward(String feedId, int fudou, int diamonds, int rewardType) {
        sendRequestWithFlag("workStation/qa/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Only success matters here; the screen gets the amounts that were sent, not
                // values from the reply.
                getUi().onRewardResult(feedId, fudou, diamonds, rewardType);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    /**
     * The feed id comes from feed.getWorkStationQaListFeed().getId(), so the feed must carry that
     * nested object; a null there fails while the Params are built, before any request.
     */
    public void addComment(NewFeedBean.WorkStationQAFeed feed, String content, Long workStationId) {
        sendRequestWithFlag("workStation/qa/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The sending state is reset before the parsed list reaches onCommentAdded.
                getUi().resetCommentSending(); getUi().onCommentAdded(JSON.parseArray(d, FeedQACommentListBean.class));
            }
        }, 2, new Param("feedId", feed.getWorkStationQaListFeed().getId()), new Param("content", content), new Param("workStationId", workStationId));
    }

    /**
     * Posts to the same endpoint as addComment; the added commentId, taken from comment's content,
     * makes it a reply.
     */
    public void addReply(String feedId, FeedCommentListBean comment, String content, Long workStationId) {
        sendRequestWithFlag("workStation/qa/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The comment being answered is passed back with the parsed list so the screen can
                // attach the replies to it.
                getUi().resetCommentSending(); getUi().onReplyAdded(comment, JSON.parseArray(d, FeedQACommentListBean.class));
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", comment.getCommentContent().getId()), new Param("content", content), new Param("workStationId", workStationId));
    }

    public void handleInput(String feedId, String content) {
        // Sends no request; it only resets the screen's comment-sending state.
        getUi().resetCommentSending();
    }

    public void loadStickers() {
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showStickers(JSON.parseArray(d, StickerItem.class));
            }
        }, 2);
    }

    public void handleLongClick() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class));
            }
        }, 2);
    }

    public void deleteFeed(long feedId) {
        sendRequestWithFlag("workStation/qa/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // No data is read; the screen is told to finish with a refresh once the server
                // confirms the delete.
                getUi().finishWithRefresh();
            }
        }, 2, new Param("feedId", feedId));
    }

    public void getFeedDetail(long feedId) {
        sendRequestWithFlag("workStation/qa/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Parsed into NewFeedBean.WorkStationQAFeed, the same type addComment later takes.
                getUi().bindFeed(JSON.parseObject(d, NewFeedBean.WorkStationQAFeed.class));
            }
        }, 2, new Param("feedId", feedId));
    }

    public void reportShareSuccess(String feedId) {
        // Share notification only; the reply is not read.
        sendRequestWithFlag("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("feedId", feedId));
    }
}

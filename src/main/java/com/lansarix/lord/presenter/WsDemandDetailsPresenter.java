/*
 * Drives a workstation demand detail screen and keeps no state of its own. Each request method
 * makes one call to the inherited sendRequestWithFlag with an endpoint path, an observer built on
 * the screen, and named Params. On success the observer parses the String data with fastjson and
 * calls one screen method. That call often also carries arguments the caller gave, so the screen
 * can tell which feed or platform the reply is for. addComment and replyComment share one comment
 * endpoint and differ only by the commentId parameter.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WsDemandDetailsActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

public class WsDemandDetailsPresenter extends BasePresenter<WsDemandDetailsActivity> {

    public WsDemandDetailsPresenter(WsDemandDetailsActivity ui) {
        super(ui);
    }

    public void getShareInfo(String feedId, String platform) {
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // platform is passed back as given, so the screen shares to the target the user
                // picked.
                getUi().shareFeed(feedId, JSON.parseObject(d, ShareInfoBean.class), platform);
            }
        }, 2, new Param("id", feedId), new Param("platform", platform));
    }

    public void reward(String feedId, int fudou, int diamonds, int rewardType) {
        sendRequestWithFlag("workStation/demand/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is not read; the screen gets back the amounts and reward type
                // that were sent.
                getUi().onRewardUpdated(feedId, fudou, diamonds, rewardType);
            }
        }, 2, new Param("feedId", feedId), new Param("fudou", fudou), new Param("diamonds", diamonds), new Param("rewardType", rewardType));
    }

    public void sendInputState(String feedId, String content) {
        // isEmpty is true for null and "", so neither starts a request; whitespace such as "  "
        // still goes to addComment.
        if (!TextUtils.isEmpty(content)) addComment(feedId, content);
    }

    public void loadStickers() {
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().insertStickers(JSON.parseArray(d, StickerItem.class));
            }
        }, 2);
    }

    public void onPriceLongClick() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The RewardValueBean parsed from the data feeds the reward dialog.
                getUi().showRewardDialog(JSON.parseObject(d, RewardValueBean.class));
            }
        }, 2);
    }

    public void deleteFeed(long feedId) {
        sendRequestWithFlag("workStation/demand/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onFeedDeleted();
            }
        }, 2, new Param("feedId", feedId));
    }

    public void getFeedDetail(long feedId) {
        sendRequestWithFlag("workStation/demand/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Parsed into the nested NewFeedBean.WorkStationDemandFeed type before the screen
                // binds it.
                getUi().setFeedData(JSON.parseObject(d, NewFeedBean.WorkStationDemandFeed.class));
            }
        }, 2, new Param("feedId", feedId));
    }

    public void reportShare(String feedId) {
        // Tells the server a share happened; the reply is not read and nothing reaches the screen.
        sendRequestWithFlag("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("feedId", feedId));
    }

    public void addComment(String feedId, String content) {
        sendRequestWithFlag("workStation/demand/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // hideCommentLoading runs before onCommentAdded. If the data parses to null, the
                // screen gets a null comment, "0" and "". A missing key gives null from getObject
                // or getString. Example: {"commentNumber":"5","sequenceId":"9","comment":{...}}
                // yields onCommentAdded(bean, "5", "9").
                JSONObject o = JSON.parseObject(d); getUi().hideCommentLoading(); getUi().onCommentAdded(o == null ? null : o.getObject("comment", FeedCommentListBean.class), o == null ? "0" : o.getString("commentNumber"), o == null ? "" : o.getString("sequenceId"));
            }
        }, 2, new Param("feedId", feedId), new Param("content", content));
    }

    /**
     * comment must carry non-null comment content, since its id is read while the Params are
     * built, before any request is sent.
     */
    public void replyComment(String feedId, FeedCommentListBean comment, String content) {
        sendRequestWithFlag("workStation/demand/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The given comment is handed back so the screen updates that entry; both counts
                // fall back to "0" when the data parses to null.
                JSONObject o = JSON.parseObject(d); getUi().hideCommentLoading(); getUi().onCommentNumberUpdated(comment, o == null ? "0" : o.getString("commentNumber"), o == null ? "0" : o.getString("replyNumber"));
            }
        }, 2, new Param("feedId", feedId), new Param("commentId", comment.getCommentContent().getId()), new Param("content", content));
    }
}

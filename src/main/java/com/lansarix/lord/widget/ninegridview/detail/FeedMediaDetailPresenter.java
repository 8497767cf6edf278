/*
 * Sends three feed requests through sendRequestAlt, each with a BaseObserver bound to the
 * FeedMediaDetailActivity so that results are handed back to that screen. notifyShare only reports
 * a share and ignores the reply. loadShareInfo turns the reply into share data and passes it on
 * for platform sharing. rewardFeed asks the activity to refresh its reward display on success.
 * Only feed_id and the reward amounts are sent; the presenter keeps no state of its own between
 * calls.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedMediaDetailPresenter extends BasePresenter<FeedMediaDetailActivity> {

    public FeedMediaDetailPresenter(FeedMediaDetailActivity ui) {
        super(ui);
    }

    /**
     * 转发状态
     */
    public void notifyShare(String feedId) {
        // The observer reports itself as a background request and its onSuccess does nothing, so
        // the server's reply to a share notification is never read.
        sendRequestAlt("lingzhu/community/v2/feed/shareNotify", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {

            }
        }, new Param("feed_id", feedId));
    }


    public void loadShareInfo(String feedId, String title) {
        sendRequestAlt("lingzhu/community/v2/feed/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> shareInfoBeanBaseResponse) {
                // The response data is a JSON string rather than an object, so fastjson parses it
                // into ShareInfoBean here before it reaches the activity together with the
                // caller's feed id and title.
                ShareInfoBean shareInfoBeans = JSON.parseObject(shareInfoBeanBaseResponse.getData(), ShareInfoBean.class);
                getUi().shareToPlatform(feedId, shareInfoBeans, title);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

        }, new Param("feed_id", feedId));
    }

    /**
     * fudou is sent as reward_amount and diamonds as diamond_reward_amount. rewardsCount is never
     * sent: it is only handed back to updateReward on success, so the caller must supply the count
     * to display.
     */
    public void rewardFeed(String feedId, int fudou, int diamonds, int rewardsCount) {
        sendRequestAlt("lingzhu/community/v2/feed/reward", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getUi().updateReward(feedId, fudou, diamonds, rewardsCount);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("feed_id", feedId), new Param("reward_amount", fudou), new Param("diamond_reward_amount", diamonds));
    }
}

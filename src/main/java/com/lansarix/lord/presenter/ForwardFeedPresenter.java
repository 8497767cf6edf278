/*
 * Lets the user forward a feed item into one followed community. loadAttentionCommunities fetches
 * the followed communities, with the loading dialog shown, and hands the list to the activity for
 * selection. forwardToCommunity posts the forward for the chosen community id. On success it
 * broadcasts a FeedRefreshEvent carrying the community, the feed id and the new forward count,
 * then closes the screen. Both calls use sendRequestAlt with snake_case keys.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ForwardFeedActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForwardFeedPresenter extends BasePresenter<ForwardFeedActivity> {
    public ForwardFeedPresenter(ForwardFeedActivity ui) {
        super(ui);
    }

    // 获取关注的社区列表
    public void loadAttentionCommunities() {
        sendRequestAlt("lingzhu/community/v2/listAttentionCommunities", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data string holds an object whose communities field is itself a JSON array,
                // so it is parsed in two steps.
                JSONObject data = JSON.parseObject(response.getData());
                List<CommunityInfo> list = JSON.parseArray(data.getString("communities"), CommunityInfo.class);
                getUi().setCommunities(list);
            }

            @Override
            public boolean isShowCompleteMsg() {
                // No completion message for a plain list load.
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        });
    }

    // 转发到社区
    public void forwardToCommunity(final String feedId, int originType, String text, AddressInfo addressInfo, final String cid) {
        // The endpoint takes a list of community ids, and this call always sends exactly one, the
        // selected cid.
        List<String> algList = new ArrayList<>();
        algList.add(cid);
        sendRequestAlt("lingzhu/community/v2/feed/forwardToCommunity", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject data = JSON.parseObject(response.getData());
                // forward_number is read as a string and passed to the event unchanged, so
                // subscribers can show the server's count without recounting.
                String forwardNum = data.getString("forward_number");

                //通知其他页面刷新转发数
                FeedRefreshEvent event = new FeedRefreshEvent(10);
                event.setCid(cid);
                event.setFeedId(feedId);
                event.setForwardNumber(forwardNum);
                EventBus.getDefault().post(event);

                // Closes only after the event is posted, on success alone.
                getUi().finish();

            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("origin_id", feedId),
                new Param("origin_type", originType),
                new Param("text", text),
                new Param("feed_address", addressInfo),
                new Param("cid_list", algList));
    }
}

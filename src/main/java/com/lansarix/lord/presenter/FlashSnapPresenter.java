/*
 * Loads screen pages of flash-snap feeds and reports which ones have been read, for any
 * BaseUiInterface page. loadFeeds sends its paging and filter values as flagged parameters, while
 * reportRead sends a JSON body, so the two use different send paths.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.lansarix.lord.activity.FlashSnapPageActivity;
import com.lansarix.lord.bean.FsFeedReadBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.util.List;

public class FlashSnapPresenter extends BasePresenter<BaseUiInterface> {

    public FlashSnapPresenter(BaseUiInterface ui) {
        super(ui);
    }

    /**
     * All nine arguments become request parameters under their own names.
     */
    public void loadFeeds(Long endToken, Boolean allUnread, int size, Integer searchScope, Integer teamType, Integer teamCount, Long teamId, Double lat, Double lng) {
        sendRequestWithFlag("flashSnap/feed/listForScreen", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The reply is parsed and delivered only when the page is a FlashSnapPageActivity.
                // For any other page the data is never parsed, because the parse sits inside the
                // guarded call.
                if (getUi() instanceof FlashSnapPageActivity) ((FlashSnapPageActivity) getUi()).onFeedsLoaded(JSON.parseObject(d, FsFeedForScreenResponse.FsFeedForScreenBean.class));
            }
        }, 2, new Param("endToken", endToken), new Param("allUnread", allUnread), new Param("size", size), new Param("searchScope", searchScope), new Param("teamType", teamType), new Param("teamCount", teamCount), new Param("teamId", teamId), new Param("lat", lat), new Param("lng", lng));
    }

    public void reportRead(List<FsFeedReadBean> list, boolean entry) {
        // The whole list is serialised with fastjson and sent as the request body; onSuccess is
        // empty, so nothing on the page is updated afterwards.
        sendRequestWithBody("flashSnap/feed/reportRead", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, JSON.toJSONString(list));
    }
}

/*
 * Submits the recommend-custom form in a single request and, on success, closes the screen. The
 * success path first posts RecommendRefreshEvent(1) on the default EventBus so that subscribers
 * can refresh. It then reads "skipUrl" from the JSON data and passes it to the activity's
 * finishWithMessage. A loading dialog and a success message are requested for the call.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendCustomStoreActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RecommendCustomPresenter extends BasePresenter<RecommendCustomStoreActivity> {
    public RecommendCustomPresenter(RecommendCustomStoreActivity ui) {
        super(ui);
    }

    /**
     * Most arguments go out under camel-case keys, but some are renamed: brands becomes
     * "territoryIdList", mediaList becomes "mediaInfoList" and type becomes "sourceType". address
     * is an Object and is passed as is.
     */
    public void submitRecommendCustom(String name, Object address, double lat, double lng,
                                      String reason, int is_sync_status, int is_sync_my_territory,
                                      List<Integer> levels, List<AddressInfo> addressList,
                                      List<String> brands, List<MediaInfo> mediaList, int type,
                                      int tile_x, int tile_y) {
        sendRequestWithFlag("recommend/recommendCustom",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The refresh event is posted before the response is parsed, so
                        // subscribers are notified ahead of the screen finishing.
                        RecommendRefreshEvent event = new RecommendRefreshEvent(1);
                        EventBus.getDefault().post(event);
                        JSONObject jsonObject = JSON.parseObject(data.getData());
                        // A missing "skipUrl" key yields null, which is passed on to
                        // finishWithMessage unchanged.
                        String skipUrl = jsonObject.getString("skipUrl");
                        getUi().finishWithMessage(skipUrl);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2,
                new Param("name", name),
                new Param("address", address),
                new Param("lat", lat),
                new Param("lng", lng),
                new Param("reason", reason),
                new Param("isSyncStatus", is_sync_status),
                new Param("isSyncMyTerritory", is_sync_my_territory),
                new Param("levels", levels),
                new Param("addressList", addressList),
                new Param("territoryIdList", brands),
                new Param("mediaInfoList", mediaList),
                new Param("sourceType", type),
                new Param("tileX", tile_x),
                new Param("tileY", tile_y));
    }
}

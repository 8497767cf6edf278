/*
 * Submits a store recommendation from RecommendStoreDialogActivity, with a loading dialog and a
 * success message. On success it posts RecommendRefreshEvent(1) on the default EventBus, reads
 * "skipUrl" from the response, and passes it to showErrorAndFinish.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendStoreDialogActivity;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class RecommendStorePresenter extends BasePresenter<RecommendStoreDialogActivity> {

    public RecommendStorePresenter(RecommendStoreDialogActivity ui) {
        super(ui);
    }

    /**
     * imgString is passed through as an Object under "images". The tile coordinates and sourceType
     * are sent unchanged. "isSyncMyTerritory" is always 0 and "isSyncStatus" is always 1.
     */
    public void recommendStore(String content, Object imgString, int typeId, String storeId, int sourceType, int tileX, int tileY) {
        sendRequestWithFlag("recommend/recommendStore", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event is posted before the response is parsed, so listeners refresh even if
                // parsing then fails.
                RecommendRefreshEvent event = new RecommendRefreshEvent(1);
                EventBus.getDefault().post(event);
                JSONObject jsonObject = JSON.parseObject(response.getData());
                // fastjson's getString returns null when "skipUrl" is missing, and that null is
                // passed to the activity.
                String url = jsonObject.getString("skipUrl");
                getUi().showErrorAndFinish(url);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2,
                new Param("reason", content),
                new Param("images", imgString),
                new Param("type", typeId),
                new Param("storeId", storeId),
                new Param("sourceType", sourceType),
                new Param("tileX", tileX),
                new Param("tileY", tileY),
                new Param("isSyncMyTerritory", 0),
                new Param("isSyncStatus", 1));
    }
}

/*
 * Handles two territory actions for the lord management screen: changing the current user's
 * resident status for a territory, and loading the card info of a map tile. The status change
 * posts a DwellerChangeEvent on the default EventBus before closing the screen. Card info is
 * parsed into TerritoryCardInfoBean and passed to the screen with the showLoading flag the request
 * used.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.DwellerChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class LordManagerPresenter extends BasePresenter<LordManagerActivity> {
    public LordManagerPresenter(LordManagerActivity ui) {
        super(ui);
    }

    /**
     * Always sends status 4 together with the given territory id and the uid read from UserManager
     * at call time.
     */
    public void changeResidentStatus(String id) {
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event is posted before close, so subscribers receive it while the screen is
                // still open.
                EventBus.getDefault().post(new DwellerChangeEvent(2));
                getUi().close();
            }
        }, 2, new Param("status", 4),
                new Param("uid", UserManager.selectUid()),
                new Param("territoryId", id));
    }

    public void loadCardInfo(int tileX, int tileY, boolean showLoading) {
        sendRequest("territory/getCardInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                // The same showLoading value drives this hook and is passed to updateCardInfo, so
                // the screen receives the flag the request was made with.
                return showLoading;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                TerritoryCardInfoBean bean = JSON.parseObject(response.getData(), TerritoryCardInfoBean.class);
                getUi().updateCardInfo(bean, showLoading);
            }
        }, new Param("tileX", tileX),
                new Param("tileY", tileY));
    }
}

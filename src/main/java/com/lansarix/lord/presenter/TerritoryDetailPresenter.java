/*
 * Drives the territory detail screen. It loads the content tabs, checks whether the announcement
 * marker should show, and manages the current user's resident state. The resident calls read the
 * uid from UserManager when the request is built, and addResident also reads the phone. Both state
 * changes reload the screen and post a DwellerChangeEvent on the default EventBus: code 1 after
 * addResident and code 2 after updateResidentStatus.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.DwellerChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryDetailActivity;
import com.lansarix.lord.bean.CheckResidentBean;
import com.lansarix.lord.bean.response.TitleBarBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TerritoryDetailPresenter extends BasePresenter<TerritoryDetailActivity> {

    public TerritoryDetailPresenter(TerritoryDetailActivity ui) {
        super(ui);
    }

    public void loadContentTitleBars() {
        // Takes no parameters and keeps the observer's default loading behaviour, since
        // autoShowLoadingDialog is not overridden.
        sendRequestWithFlag("territory/listContentTitleBars", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is parsed twice: first into an object to pull out the tileBarList
                // string, then that string into a list. A missing or empty string skips setTabs
                // and leaves the current tabs untouched.
                String data = JSON.parseObject(response.getData()).getString("tileBarList");
                if (!TextUtils.isEmpty(data)) {
                    List<TitleBarBean> tabs = JSON.parseArray(data, TitleBarBean.class);
                    getUi().setTabs(tabs);
                }
            }
        }, 2,
                new Param[]{});

    }

    /**
     * tilex and tiley are sent as tileX and tileY; the loading dialog is turned off for this
     * check.
     */
    public void checkAnnouncementShow(int tilex, int tiley) {
        sendRequestWithFlag("territoryAnnouncement/isShow", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.getData());
                // getInteger yields null when isShow is absent, and that null is passed to
                // setTopbarRightFlag as it is.
                Integer isShow = jsonObject.getInteger("isShow");
                getUi().setTopbarRightFlag(isShow);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2,
                new Param[]{
                        new Param("tileX", tilex),
                        new Param("tileY", tiley)
                });
    }

    /**
     * Adds the current user to territoryId. The request sends territoryId together with the uid
     * and phone read from UserManager when this method runs, and the success message is shown.
     */
    public void addResident(final String territoryId) {
        sendRequestWithFlag("resident/addResident", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Reload first so the screen shows the new state, then pass a DwellerChangeEvent
                // with code 1 to EventBus.getDefault().post. updateResidentStatus uses code 2.
                getUi().reloadData();
                EventBus.getDefault().post(new DwellerChangeEvent(1));
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param[]{
                        new Param("uid", UserManager.selectUid()),
                        new Param("territoryId", territoryId),
                        new Param("phone", UserManager.selectPhone())
                });
    }

    public void checkResidentStatus(final String territoryId) {
        // Uses sendRequest without a flag, unlike the other calls in this class, and sends the
        // user under userId instead of uid.
        sendRequest("resident/checkStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Only a null response is skipped; empty data is still parsed, and whatever
                // results is passed to setResidentInfo.
                if (null != response) {
                    CheckResidentBean checkResidentBean =
                            JSON.parseObject(response.getData(), CheckResidentBean.class);
                    getUi().setResidentInfo(checkResidentBean);
                }
            }
        }, new Param[]{
                new Param("userId", UserManager.selectUid()),
                new Param("territoryId", territoryId)
        });
    }

    public void updateResidentStatus(final String territoryId) {
        // Sends a fixed status of 4 for the current uid; the caller supplies only the territory.
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Follows addResident: the screen reloads through reloadAfterDialog before the
                // DwellerChangeEvent with code 2 is posted.
                getUi().reloadAfterDialog();
                EventBus.getDefault().post(new DwellerChangeEvent(2));
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param[]{
                        new Param("status", 4),
                        new Param("uid", UserManager.selectUid()),
                        new Param("territoryId", territoryId),
                });
    }
}

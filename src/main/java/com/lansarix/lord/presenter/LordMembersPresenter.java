/*
 * Backs the member list of a territory. Paging comes from ListPresenter, built here without a
 * first-page argument. Apply and remove manager send the territory id, the manager level as type,
 * and tile coordinates. Apply also sends the current location from the LocationManager2 singleton.
 * On success, each reloads the list and shows a success message. Two share requests fetch share
 * data from different endpoints and pass it to the fragment. shareTerritoryInfo is for inviting a
 * member. shareTerritory is for sharing to WeChat.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.fragment.LordMembersListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LordMembersPresenter extends ListPresenter<LordMembersListFragment> {
    public LordMembersPresenter(String apiName, LordMembersListFragment ui) {
        super(apiName, ui);
    }

    // 申请管理员
    public void applyTerritoryManager(String territoryId, int manager_level, int tileX, int tileY) {
        // Location is read from LocationManager2 at the moment of the call, so whatever it last
        // holds is sent.
        sendRequestAlt("lingzhu/territory/manager/apply", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Reloads the whole list rather than editing one row, so the member's new role
                // comes from the server.
                getUi().reload();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("territory_id", territoryId),
                new Param("type", manager_level),
                new Param("tilex", tileX),
                new Param("tiley", tileY),
                new Param("lat", LocationManager2.getInstance().getLatitude()),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("city_code", LocationManager2.getInstance().getCityCode())
        );
    }

    // 取消管理员
    public void removeTerritoryManager(String territoryId, int manager_level, int tileX, int tileY) {
        // Mirrors apply, but sends no location fields.
        sendRequestAlt("lingzhu/territory/manager/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reload();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("territory_id", territoryId),
                new Param("type", manager_level),
                new Param("tilex", tileX),
                new Param("tiley", tileY)
        );
    }

    // 邀请成员
    public void shareTerritoryInfo(final LordMemberBean bean, String territoryId) {
        // The member's manager level is sent with the territory, and the parsed share data is
        // passed back with the same bean and territoryId.
        sendRequestAlt("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ShareBean4InviteMember shareBean = JSON.parseObject(response.getData(), ShareBean4InviteMember.class);
                getUi().shareInviteMember(bean, shareBean, territoryId);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("territory_id", territoryId),
                new Param("manager_level", bean.getManager_level()));
    }

    public void shareTerritory(String territoryId, long userId) {
        // Uses sendRequest with camelCase keys, unlike the other requests here.
        sendRequest("resident/shareTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A null response or empty data ends quietly, and no share is started.
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    return;
                }

                ShareWechatBean shareWechatBean = JSON.parseObject(response.getData(), ShareWechatBean.class);
                getUi().shareToWechat(shareWechatBean);
            }
        }, new Param[]{new Param("territoryId", territoryId),
                new Param("userId", userId)});
    }
}

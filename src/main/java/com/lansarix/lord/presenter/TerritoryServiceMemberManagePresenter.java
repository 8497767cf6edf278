/*
 * Drives the territory service-member screen. It loads the member list and the submit status for a
 * territory, removes a member, submits the list for audit and fetches guide text by code. Results
 * are parsed from the response data string and pushed to activity callbacks. A successful submit
 * asks the activity to reload the members. A removal reports back the list position the caller
 * passed in rather than any server data.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryServiceMemberManageActivity;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryServiceMemberManagePresenter extends BasePresenter<TerritoryServiceMemberManageActivity> {

    public TerritoryServiceMemberManagePresenter(TerritoryServiceMemberManageActivity ui) {
        super(ui);
    }

    public void loadMembers(String territoryId) {
        sendRequestWithFlag("territory/service/member/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setMembers(JSON.parseArray(d, ServiceMemberBean.class));
            }
        }, 2, new Param("territoryId", territoryId));
    }

    public void loadSubmitStatus(String territoryId) {
        sendRequestWithFlag("territory/service/member/status", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The data is read as a generic JSONObject rather than a bean. When parsing yields
                // null the button is left as it is. Otherwise statusText and statusCode are pulled
                // out by key and passed on.
                JSONObject o = JSON.parseObject(d); if (o != null) getUi().updateSubmitButton(o.getString("statusText"), o.getInteger("statusCode"));
            }
        }, 2, new Param("territoryId", territoryId));
    }

    /**
     * The position is not sent to the server. It is only captured for onMemberRemoved, while
     * territoryId, uid and type make up the request.
     */
    public void removeMember(String territoryId, String uid, int type, int position) {
        sendRequestWithFlag("territory/service/member/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onMemberRemoved(position);
            }
        }, 2, new Param("territoryId", territoryId), new Param("uid", uid), new Param("type", type));
    }

    /**
     * The callback may be null, and both the success and the failure paths check for it. On
     * success the callback gets the data together with the guide code that was requested.
     */
    public void requestDynamicText(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // The base failure handling runs first, then the callback gets the message. Inside
                // this method the int code parameter hides the outer String code.
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", code));
    }

    public void submitAudit(String territoryId) {
        sendRequestWithFlag("territory/service/member/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadMembers();
            }
        }, 2, new Param("territoryId", territoryId));
    }
}

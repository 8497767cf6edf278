/*
 * Serves the community service details screen with two lookups: guide text fetched by code and
 * handed to a ConfigCallback, and the community's name and level shown as the title. The guide
 * lookup reports both success and data failure to the optional callback and answers false to
 * autoShowLoadingDialog. The community lookup updates the title only when the response parses to
 * an object.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CommunityServiceDetailsActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CommunityServicePresenter extends BasePresenter<CommunityServiceDetailsActivity> {

    public CommunityServicePresenter(CommunityServiceDetailsActivity ui) {
        super(ui);
    }

    public void getDynamicText(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", code));
    }

    public void loadCommunityInfo(String communityId) {
        sendRequestWithFlag("lingzhu/community/v2/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                JSONObject o = JSON.parseObject(d); if (o != null) getUi().showTitle(o.getString("communityName"), o.getInteger("level"));
            }
        }, 2, new Param("communityId", communityId));
    }
}

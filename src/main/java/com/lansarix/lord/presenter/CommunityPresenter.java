/*
 * Fetches the communities the user follows and passes them to CommunityActivity together with the
 * caller's type value. The type is not sent to the server; it is held in the callback and handed
 * back unchanged, so the activity can tell which load the result answers. A loading dialog is
 * shown automatically, and the completion message is turned off.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CommunityActivity;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

import java.util.List;

public class CommunityPresenter extends BasePresenter<CommunityActivity> {
    public CommunityPresenter(CommunityActivity ui) {
        super(ui);
    }

    public void loadCommunities(final int type) {
        sendRequestAlt("lingzhu/community/v2/listAttentionCommunities",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The data is a JSON object whose "communities" field holds an array
                        // string, so it is parsed twice: first to the object, then that field into
                        // CommunityInfo items.
                        JSONObject jsonObject = JSON.parseObject(response.getData());
                        String arrayString = jsonObject.getString("communities");
                        List<CommunityInfo> list = JSON.parseArray(arrayString, CommunityInfo.class);
                        getUi().onCommunitiesLoaded(list, type);
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }
                });
    }
}

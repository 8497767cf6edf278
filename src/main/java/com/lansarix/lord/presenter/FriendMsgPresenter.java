/*
 * Loads recent flash-snap conversations for FriendMsgFragment and forwards its delete and config
 * actions.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.FlashSnapRecentResponse;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.fragment.FriendMsgFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FriendMsgPresenter extends BasePresenter<FriendMsgFragment> {

    public FriendMsgPresenter(FriendMsgFragment ui) {
        super(ui);
    }

    /**
     * type is sent as the request's type parameter, and refreshList always uses 0. The reply is
     * parsed into a FlashSnapRecentResponse for applyFlashSnapResponse.
     */
    public void loadData(int type) {
        sendRequestWithFlag("flashSnap/recent", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().applyFlashSnapResponse(JSON.parseObject(d, FlashSnapRecentResponse.class));
            }
        }, 2, new Param("type", type));
    }

    public void refreshList() {
        loadData(0);
    }

    /**
     * No request is sent here; the bean, position and type go straight back to the fragment's
     * onDeleteConfirmed.
     */
    public void deleteRecent(MergeBean bean, int position, int type) {
        getUi().onDeleteConfirmed(bean, position, type);
    }

    /**
     * Delegates to the inherited fetchSystemConfig without arguments.
     */
    public void requestConfig() {
        fetchSystemConfig();
    }
}

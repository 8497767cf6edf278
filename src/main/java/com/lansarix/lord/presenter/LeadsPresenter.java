/*
 * Loads the recommended leads list, parses the response data as a JSON array of LeadsBean for the
 * fragment, and on completion asks the fragment to schedule the next refresh.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

import java.util.List;

public class LeadsPresenter extends BasePresenter<LeadsFragment> {
    public LeadsPresenter(LeadsFragment ui) {
        super(ui);
    }

    public void loadRecommendList() {
        sendRequestWithFlag("leads/getRecommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<LeadsBean> leadsBeans = JSON.parseArray(response.getData(), LeadsBean.class);
                getUi().setLeadsList(leadsBeans);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            // The success flag is passed to super but not checked here, so scheduleRefresh runs
            // whenever onComplete is invoked, whether or not the load succeeded.
            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                getUi().scheduleRefresh();
            }
        },2);
    }
}

/*
 * Loads the category list for the more-recommendations screen. It sends one request with no
 * params, parses the JSON array data into CategoryBean items and passes them to the activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendMoreActivity;
import com.lansarix.lord.bean.response.CategoryBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class RecommendMorePresenter extends BasePresenter<RecommendMoreActivity> {

    public RecommendMorePresenter(RecommendMoreActivity ui) {
        super(ui);
    }

    public void loadSearchMoreList() {
        sendRequestWithFlag("reportCopywriting/getSearchMoreList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The whole parsed list is handed over in one call; no paging params are sent.
                getUi().setCategories(JSON.parseArray(d, CategoryBean.class));
            }
        }, 2);
    }
}

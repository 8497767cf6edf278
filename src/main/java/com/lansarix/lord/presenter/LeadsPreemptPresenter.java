/*
 * Feeds LeadsPreemptActivity with three lookups: the recommended list, hot search keywords and the
 * price of a keyword. Each sends one flagged request and passes the parsed reply to one activity
 * callback. They share no state, so they can be called in any order.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LeadsPreemptActivity;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LeadsPreemptPresenter extends BasePresenter<LeadsPreemptActivity> {

    public LeadsPreemptPresenter(LeadsPreemptActivity ui) {
        super(ui);
    }

    public void loadRecommendList(boolean refresh) {
        // No parameters are sent; the reply is parsed as a single HallRecommendListBean object.
        sendRequestWithFlag("leads/getRecommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onRecommendList(JSON.parseObject(d, HallRecommendListBean.class));
            }
        }, 2);
    }

    public void loadHotSearch() {
        // Unlike the other two, this reply is a JSON array, parsed into a list of SearchHotBean.
        sendRequestWithFlag("search/recommend/search/keyword/hot", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onHotSearch(JSON.parseArray(d, SearchHotBean.class));
            }
        }, 2);
    }

    public void loadLeadsPrice(String keyword) {
        // The keyword is sent unchanged, and its price comes back as a LeadsPriceBean.
        sendRequestWithFlag("leads/getWordsPrice", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onLeadsPrice(JSON.parseObject(d, LeadsPriceBean.class));
            }
        }, 2, new Param("keyword", keyword));
    }
}

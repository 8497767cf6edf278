/*
 * Loads the recommendation menu list ("type" 0) for PersonalRecommendListActivity and passes the
 * result to onMenuLoaded. isRefresh is passed back unchanged, so the activity knows whether to
 * replace the list or append to it. No loading dialog or completion message is shown.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PersonalRecommendListActivity;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PersonalRecommendListPresenter extends BasePresenter<PersonalRecommendListActivity> {
    public PersonalRecommendListPresenter(PersonalRecommendListActivity ui) {
        super(ui);
    }

    public void loadRecommendList(boolean isRefresh) {
        sendRequestWithFlag("menu/recommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
                // On failure, null is passed as the menu so the activity can still end its refresh
                // or load-more state.
                getUi().onMenuLoaded(null, isRefresh);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // With empty data the method returns without calling onMenuLoaded. Unlike the
                // failure path, the activity gets no callback here.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }

                RecommendMenuResponse data = JSON.parseObject(response.getData(), RecommendMenuResponse.class);
                getUi().onMenuLoaded(data, isRefresh);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("type", 0));
    }
}

/*
 * Loads the recommended menu for the territory recommendation list and passes it to setMenu
 * together with the caller's refresh flag, which is carried through unchanged on both success and
 * failure.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryRecommendListActivity;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryRecommendPresenter extends BasePresenter<TerritoryRecommendListActivity> {


    public TerritoryRecommendPresenter(TerritoryRecommendListActivity ui) {
        super(ui);
    }

    public void loadRecommendMenu(final boolean refresh) {
        // type is fixed at 1, and both the automatic loading dialog and the completion message are
        // turned off.
        sendRequestWithFlag("menu/recommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // On failure setMenu still receives a call, with null as the menu and the same
                // refresh flag.
                getUi().setMenu(null, refresh);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty data returns without calling setMenu, unlike the failure path, so the
                // activity gets no callback in that case.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                RecommendMenuResponse recommendMenu = JSON.parseObject(response.getData(), RecommendMenuResponse.class);
                getUi().setMenu(recommendMenu, refresh);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param[]{new Param("type", 1)});
    }

}

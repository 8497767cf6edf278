/*
 * Loads recommendation menus for RecommendFragment from one menu/recommendList endpoint, with the
 * two methods differing only in the type param. loadRecommendMenu sends type 0 and reports both
 * success and failure through setMenusAndShow, passing along the caller's showLoading flag.
 * loadDefaultMenu sends type 2 and reports only successful, non-empty results, through loadMenus.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.fragment.RecommendFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class RecommendPresenter extends BasePresenter<RecommendFragment> {

    public RecommendPresenter(RecommendFragment ui) {
        super(ui);
    }

    public void loadRecommendMenu(boolean showLoading) {
        sendRequestWithFlag("menu/recommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                // A failure still calls setMenusAndShow, with null menus, so the fragment hears
                // about failures too. The showLoading flag is passed through unchanged.
                getUi().setMenusAndShow(null, showLoading);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty data returns without calling setMenusAndShow. Unlike a failure, this case
                // gives the fragment no callback at all.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                RecommendMenuResponse menuResponse = JSON.parseObject(response.getData(), RecommendMenuResponse.class);
                getUi().setMenusAndShow(menuResponse, showLoading);
            }
        }, 2, new Param("type", 0));
    }

    public void loadDefaultMenu() {
        sendRequestWithFlag("menu/recommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // loadDefaultMenu gives no callback on failure or on empty data. The fragment only
                // hears back through loadMenus when there is data to parse.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                RecommendMenuResponse menuResponse = JSON.parseObject(response.getData(), RecommendMenuResponse.class);
                getUi().loadMenus(menuResponse);
            }
        }, 2, new Param("type", 2));
    }

}

/*
 * Deletes a recommended store and removes its row from a ListPresenter-backed list.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.RecommendManagerFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class RecommendManagerPresenter extends ListPresenter<RecommendManagerFragment> {
    public RecommendManagerPresenter(String url, RecommendManagerFragment ui) {
        super(url, ui);
    }

    public void deleteRecommend(String storeId, int position) {
        // Uses plain sendRequest with only storeId. On success the row at position is removed
        // through removeItem2; failures use the base observer's default handling.
        sendRequest("recommend/store/delete/byId", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().removeItem2(position);
            }
        }, new Param[]{new Param("storeId", storeId)});
    }
}

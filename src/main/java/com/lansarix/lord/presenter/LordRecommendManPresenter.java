/*
 * Adds to the recommended-people list a call that deletes one recommendation and then refreshes
 * the affected row.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.LordRecommendManFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

/**
 * 推荐的人
 */
public class LordRecommendManPresenter extends ListPresenter<LordRecommendManFragment> {

    public LordRecommendManPresenter(String tag, LordRecommendManFragment ui) {
        super(tag, ui);
    }

    /**
     * The server gets recommendUid, territoryId and uid. position is not sent; it is kept in the
     * callback and handed to refreshItemAt on success, so it must still point at the same row when
     * the response arrives.
     */
    public void deleteRecommendPerson(int uid, int recommendUid, String territoryId, final int position) {
        sendRequestWithFlag("recommend/person/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshItemAt(position);
            }
        },
                2,
                new Param[]{
                        new Param("recommendUid", recommendUid),
                        new Param("territoryId", territoryId),
                        new Param("uid", uid)
                });

    }

}

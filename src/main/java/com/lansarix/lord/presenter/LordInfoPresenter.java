/*
 * Pins or deletes information items in a territory's paged list. Pinning reloads the data through
 * the fragment. Deleting removes one row locally at the position the caller gave.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.LordInfoBean;
import com.lansarix.lord.fragment.LordInfoFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LordInfoPresenter extends ListPresenter<LordInfoFragment> {
    public LordInfoPresenter(String api, LordInfoFragment ui) {
        super(api, ui);
    }

    /**
     * Sends the item's id and the territory id. On success the fragment's refreshData reloads the
     * data instead of editing a single row. Failures get BaseObserver's default handling.
     */
    public void topInformation(LordInfoBean bean, String  territory_id) {
        sendRequestWithFlag("information/topInformation", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshData();
            }
        }, 2,
                new Param("id", bean.getId()),
                new Param("territoryId",territory_id));
    }

    /**
     * Only the row at position is removed, so position must still match the deleted item when the
     * response arrives. If the list changes while the request is running, the wrong row could be
     * removed.
     */
    public void deleteInformation(int id, String territory_id,int position) {
        sendRequestWithFlag("information/deleteInformation", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().removeItem(position);
            }
        }, 2,
                new Param("territoryId", territory_id),
                new Param("id", id));
    }
}

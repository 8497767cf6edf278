/*
 * Backs the list of published demands: ListPresenter pages it from the given url, and deleteDemand
 * removes one demand by id, then reloads the whole list through refresh instead of updating one
 * row.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkPublishDemandFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PublishDemandPresenter extends ListPresenter<WorkPublishDemandFragment> {

    public PublishDemandPresenter(String url, WorkPublishDemandFragment ui) {
        super(url, ui);
    }

    public void deleteDemand(long id) {
        sendRequestWithFlag("workStation/demand/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("id", id));
    }
}

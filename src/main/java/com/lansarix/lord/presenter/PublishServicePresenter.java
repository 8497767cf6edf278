/*
 * Backs the list of published services: ListPresenter pages it from the given url, and
 * deleteService removes one service by id, then reloads the whole list through refresh rather than
 * patching one row.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkPublishServiceFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PublishServicePresenter extends ListPresenter<WorkPublishServiceFragment> {

    public PublishServicePresenter(String url, WorkPublishServiceFragment ui) {
        super(url, ui);
    }

    public void deleteService(long id) {
        sendRequestWithFlag("workStation/service/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("id", id));
    }
}

/*
 * Backs the list of published Q&A posts: ListPresenter pages it from the given url, and deleteQa
 * removes one post by id, then reloads the whole list through refresh.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkPublishQAFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PublishQaPresenter extends ListPresenter<WorkPublishQAFragment> {

    public PublishQaPresenter(String url, WorkPublishQAFragment ui) {
        super(url, ui);
    }

    public void deleteQa(long id) {
        sendRequestWithFlag("workStation/qa/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("id", id));
    }
}

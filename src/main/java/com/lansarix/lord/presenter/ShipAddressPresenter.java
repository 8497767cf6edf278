/*
 * A paged list of shipping addresses for any BaseUiInterface, with actions to mark one address as
 * default or to delete one by id. Both actions reload the whole list through the base refresh on
 * success, so the list shows the server's state after the change.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ShipAddressPresenter extends ListPresenter<BaseUiInterface> {

    public ShipAddressPresenter(BaseUiInterface ui) {
        // Uses an empty url, for callers that only use the two actions.
        super("", ui);
    }

    public ShipAddressPresenter(String url, BaseUiInterface ui) {
        super(url, ui);
    }

    public void setDefaultAddress(long id) {
        sendRequestWithFlag("user/address/setDefault", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
            }
        }, 2, new Param("id", id));
    }

    public void deleteAddress(long id, int position) {
        sendRequestWithFlag("user/address/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // After a delete the list is updated by a full reload rather than by removing the
                // single row.
                refresh();
            }
        }, 2, new Param("id", id));
    }
}

/*
 * Backs a list of the user's claimed places: ListPresenter pages the list from the given url, and
 * handleClaim cancels one claim by id, then asks the fragment to refresh the row at the position
 * the caller supplied.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.MyClaimPlaceListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MyClaimPlacePresenter extends ListPresenter<MyClaimPlaceListFragment> {

    public MyClaimPlacePresenter(String url, MyClaimPlaceListFragment ui) {
        super(url, ui);
    }

    public void handleClaim(long claimId, int position) {
        sendRequestWithFlag("claimPlace/cancelClaim", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshItemAt(position);
            }
        }, 2, new Param("claimId", claimId));
    }
}

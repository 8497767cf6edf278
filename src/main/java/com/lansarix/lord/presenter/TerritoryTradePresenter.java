/*
 * Buys a territory tile from the trade list. buyTerritory sends the tile coordinates and
 * passphrase, and on success tells the fragment which list position was bought through
 * onBuySuccess.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.TerritoryTradeListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryTradePresenter extends ListPresenter<TerritoryTradeListFragment> {

    public TerritoryTradePresenter(String req, TerritoryTradeListFragment ui) {
        super(req, ui);
    }

    /**
     * Sent through sendRequestWithFlag with 8, not the 2 used by the other flagged calls here, and
     * shows the server's success message. position is never sent to the server; it is only handed
     * back to onBuySuccess.
     */
    public void buyTerritory(int tilex, int tiley, String passphrase, final int position) {
        sendRequestWithFlag("lingzhu/territory/transaction/buy",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        getUi().onBuySuccess(position);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                8,
                new Param("tilex", tilex),
                new Param("tiley", tiley),
                new Param("passphrase", passphrase)

        );
    }

}

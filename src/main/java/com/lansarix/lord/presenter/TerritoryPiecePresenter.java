/*
 * Exchanges territory pieces for the territory piece screen and then refreshes the user's brief
 * data.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.TerritoryPieceFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryPiecePresenter extends BasePresenter<TerritoryPieceFragment> {
    public TerritoryPiecePresenter(TerritoryPieceFragment ui) {
        super(ui);
    }

    /**
     * 兌換領地碎片
     */
    public void exchangeTerritoryPiece() {
        // No params are posted. On success the success message is shown and fetchUserBrief, which
        // this class inherits, is called so the user data is reloaded after the exchange.
        sendRequestWithFlag("user/exchangeTerritoryPiece", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                fetchUserBrief();
            }
        }, 2, new Param[0]);
    }
}

/*
 * Passes the login state from the base presenter's system-config callback to
 * TerritoryTradeHallActivity, and skips the call when no UI is attached.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryTradeHallActivity;

public class TerritoryTradeHallPresenter extends BasePresenter<TerritoryTradeHallActivity> {
    public TerritoryTradeHallPresenter(TerritoryTradeHallActivity ui) {
        super(ui);
    }

    @Override
    public void onSystemConfigLoaded(boolean isLogin) {
        if (getUi() != null) {
            getUi().onLoginStateChanged(isLogin);
        }
    }

}

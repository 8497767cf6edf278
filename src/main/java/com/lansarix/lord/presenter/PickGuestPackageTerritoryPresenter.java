/*
 * Binds a PickGuestPackageTerritoryActivity to BasePresenter, adding only the constructor and no
 * requests of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PickGuestPackageTerritoryActivity;

public class PickGuestPackageTerritoryPresenter extends BasePresenter<PickGuestPackageTerritoryActivity> {
    public PickGuestPackageTerritoryPresenter(PickGuestPackageTerritoryActivity ui) {
        super(ui);
    }
}

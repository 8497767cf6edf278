/*
 * Holds only the activity link given to BasePresenter; this presenter sends no requests of its
 * own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ContractFinishActivity;

public class ContractFinishPresenter extends BasePresenter<ContractFinishActivity> {

    public ContractFinishPresenter(ContractFinishActivity ui) {
        super(ui);
    }
}

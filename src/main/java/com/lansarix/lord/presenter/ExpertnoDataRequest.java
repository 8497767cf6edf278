/*
 * Binds the expert-number data activity to a base presenter and adds no requests or callbacks of
 * its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertnoDataActivity;

public class ExpertnoDataRequest extends BasePresenter<ExpertnoDataActivity> {
    public ExpertnoDataRequest(ExpertnoDataActivity ui) {
        super(ui);
    }

}

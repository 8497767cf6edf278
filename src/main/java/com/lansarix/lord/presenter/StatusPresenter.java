/*
 * Binds StatusFragment to the shared presenter base and declares no requests or callbacks of its
 * own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.StatusFragment;

public class StatusPresenter extends BasePresenter<StatusFragment> {

    public StatusPresenter(StatusFragment ui) {
        super(ui);
    }
}

/*
 * Binds a presenter to LivingAreaHelpActivity; it declares no requests, so all behaviour comes
 * from BasePresenter.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LivingAreaHelpActivity;

public class LivingAreaHelpPresenter extends BasePresenter<LivingAreaHelpActivity> {
    public LivingAreaHelpPresenter(LivingAreaHelpActivity ui) {
        super(ui);
    }
}

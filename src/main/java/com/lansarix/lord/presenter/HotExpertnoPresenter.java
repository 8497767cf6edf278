/*
 * Binds a BasePresenter to HotExpertnoActivity and adds no requests or callbacks of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.HotExpertnoActivity;

public class HotExpertnoPresenter extends BasePresenter<HotExpertnoActivity> {

    public HotExpertnoPresenter(HotExpertnoActivity hotExpertnoActivity) {
        super(hotExpertnoActivity);
    }
}

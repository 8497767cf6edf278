/*
 * Binds MainRecordActivity to the base presenter. The constructor also queries screen width and
 * height through ScreenUtils without keeping either value.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.activity.MainRecordActivity;

public class MainRecordPresenter extends BasePresenter<MainRecordActivity> {

    public MainRecordPresenter(MainRecordActivity ui) {
        super(ui);
        ScreenUtils.getScreenWidth(ui);
        ScreenUtils.getScreenHeight(ui);
    }
}

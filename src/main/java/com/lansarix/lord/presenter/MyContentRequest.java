/*
 * Forwards the system-config-loaded callback to the content activity's onRefresh with the updated
 * flag, and skips it when getUi returns null.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.MyContentActivity;

public class MyContentRequest extends BasePresenter<MyContentActivity> {
    public MyContentRequest(MyContentActivity ui) {
        super(ui);
    }

    @Override
    public void onSystemConfigLoaded(boolean updated) {
        if(getUi() != null) getUi().onRefresh(updated);
    }
}

/*
 * Raw-typed list presenter that accepts any BaseUiInterface and passes the API path and UI
 * straight to ListPresenter.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.rx.interfaces.BaseUiInterface;

public class UiBoundRequest extends ListPresenter {

    public UiBoundRequest(String api, BaseUiInterface ui) {
        super(api, ui);
    }

}

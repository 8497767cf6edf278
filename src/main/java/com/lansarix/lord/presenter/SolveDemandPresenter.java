/*
 * Plain list presenter for the solve-demand fragment; it only passes the url and UI to
 * ListPresenter and adds nothing of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkSolveDemandFragment;

public class SolveDemandPresenter extends ListPresenter<WorkSolveDemandFragment> {

    public SolveDemandPresenter(String url, WorkSolveDemandFragment ui) {
        super(url, ui);
    }
}

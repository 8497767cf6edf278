/*
 * Binds FilterTerritoryActivity to the shared presenter base and adds no requests or callbacks of
 * its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FilterTerritoryActivity;

public class FilterTerritoryPresenter extends BasePresenter<FilterTerritoryActivity> {

    public FilterTerritoryPresenter(FilterTerritoryActivity ui) {
        super(ui);
    }
}

/*
 * Passes the API path, fragment and type value through to the list presenter and adds nothing
 * else.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.HelpListFragment;

public class HelpListRequest extends ListPresenter<HelpListFragment> {

    public HelpListRequest(String api, HelpListFragment ui, int type) {
        super(api, ui, type);
    }
}

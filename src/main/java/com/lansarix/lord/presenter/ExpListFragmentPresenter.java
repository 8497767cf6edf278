/*
 * Binds ExpListFragment to a paged list presenter, passing the caller's URL and page size straight
 * to ListPresenter.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.ExpListFragment;

public class ExpListFragmentPresenter extends ListPresenter<ExpListFragment> {

    public ExpListFragmentPresenter(String url, ExpListFragment ui, int pageSize) {
        super(url, ui, pageSize);
    }
}

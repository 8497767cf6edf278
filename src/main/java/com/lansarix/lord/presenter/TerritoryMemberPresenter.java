/*
 * List presenter for the territory member chooser fragment; its loading comes entirely from
 * ListPresenter, using the url passed in.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.TerritoryMemberChooseListFragment;

public class TerritoryMemberPresenter extends ListPresenter<TerritoryMemberChooseListFragment> {

    public TerritoryMemberPresenter(String url, TerritoryMemberChooseListFragment ui) {
        super(url, ui);
    }
}

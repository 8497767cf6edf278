/*
 * Binds a ListPresenter to TreasureListFragment with the given send id, and all list loading comes
 * from the base class.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.TreasureListFragment;

public class TreasureListPresenter extends ListPresenter<TreasureListFragment> {
    public TreasureListPresenter(String sendId, TreasureListFragment treasureListFragment) {
        super(sendId, treasureListFragment);
    }
}

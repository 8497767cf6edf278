/*
 * Ties a FriendMergeRecentContactsFragment to BasePresenter; it adds no requests or fields beyond
 * the base class.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.FriendMergeRecentContactsFragment;

public class FriendMergeRecentContactsPresenter extends BasePresenter<FriendMergeRecentContactsFragment> {

    public FriendMergeRecentContactsPresenter(FriendMergeRecentContactsFragment ui) {
        super(ui);
    }
}

/*
 * Ties a FriendMergeFollowFragment to BasePresenter; it adds no requests or fields, so it offers
 * only what the base class does.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.FriendMergeFollowFragment;

public class FriendMergeFollowPresenter extends BasePresenter<FriendMergeFollowFragment> {

    public FriendMergeFollowPresenter(FriendMergeFollowFragment ui) {
        super(ui);
    }
}

/*
 * Binds the friend invite list activity to BasePresenter and adds no requests of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.Friend4InviteListActivity;

public class Friend4InviteListPresenter extends BasePresenter<Friend4InviteListActivity> {
    public Friend4InviteListPresenter(Friend4InviteListActivity ui) {
        super(ui);
    }
}

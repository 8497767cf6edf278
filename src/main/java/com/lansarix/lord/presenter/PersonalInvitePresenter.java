/*
 * Relays the base presenter's system config callback to PersonalInviteActivity as a user update,
 * passing the success flag through.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PersonalInviteActivity;

public class PersonalInvitePresenter extends BasePresenter<PersonalInviteActivity> {

    public PersonalInvitePresenter(PersonalInviteActivity ui) {
        super(ui);
    }

    @Override
    public void onSystemConfigLoaded(boolean success) {
        // getUi() is checked for null before use, so a callback with no attached UI is dropped.
        if (getUi() != null){
            getUi().onUserUpdated(success);
        }
    }

}

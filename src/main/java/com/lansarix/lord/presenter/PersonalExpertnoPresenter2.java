/*
 * Binds PersonalExpertnoActivity to the shared presenter base and adds no requests or callbacks of
 * its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PersonalExpertnoActivity;

public class PersonalExpertnoPresenter2 extends BasePresenter<PersonalExpertnoActivity> {

    public PersonalExpertnoPresenter2(PersonalExpertnoActivity ui) {
        super(ui);
    }
}

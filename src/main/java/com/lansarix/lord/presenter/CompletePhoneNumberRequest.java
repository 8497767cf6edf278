/*
 * Relays the outcome of an SMS code send from the base presenter's callback to the phone-number
 * fragment, which starts its countdown using the success flag.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.CompletePhoneNumberFragment;

public class CompletePhoneNumberRequest extends BasePresenter<CompletePhoneNumberFragment> {
    public CompletePhoneNumberRequest(CompletePhoneNumberFragment ui) {
        super(ui);
    }

    @Override
    public void onSmsCodeSent(boolean success) {
        CompletePhoneNumberFragment fragment = getUi();
        fragment.startCountdown(success);
    }
}

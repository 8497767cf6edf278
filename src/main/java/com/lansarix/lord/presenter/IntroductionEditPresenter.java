/*
 * Saves the edited introduction text and closes IntroductionEditActivity once the server accepts
 * it.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.IntroductionEditActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class IntroductionEditPresenter extends BasePresenter<IntroductionEditActivity> {

    public IntroductionEditPresenter(IntroductionEditActivity ui) {
        super(ui);
    }

    public void saveIntroduction(String introduction) {
        sendRequestWithFlag("lingzhu/user/update/introduction", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The activity closes only on success, so a failed save leaves the page open.
                getUi().closeActivity();
            }
        }, 2, new Param("introduction", introduction));
    }
}

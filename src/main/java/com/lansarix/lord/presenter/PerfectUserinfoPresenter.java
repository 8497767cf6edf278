/*
 * Submits the complete-user-info form: submitUserInfo posts the fields, a successful post starts
 * fetchUserBrief from the base presenter, and the onUserUpdated override closes the activity.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PerfectUserinfoActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.util.ArrayList;

public class PerfectUserinfoPresenter extends BasePresenter<PerfectUserinfoActivity> {

    public PerfectUserinfoPresenter(PerfectUserinfoActivity ui) {
        super(ui);
    }

    /**
     * The stored user is refreshed once the server has the profile, then the screen closes.
     */
    @Override
    protected void onUserUpdated(UserBean user) {
        // The screen is closed only here; the submit success handler never closes it itself.
        getUi().closeActivity();
    }

    /**
     * Sends the profile with the same fields as the completion step of registering, plus sex and selfie.
     */
    public void submitUserInfo(int sex, String nickname, int nameType, String selfie, ArrayList<String> tags, ArrayList<String> follows) {
        // The uid is read from UserManager when the request is built, and tags and follows go out
        // as the lists passed in.
        sendRequestWithFlag("user/completeUserInfoV3", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Success only starts the user fetch; the response data is not read.
                fetchUserBrief();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("sex", sex), new Param("nickname", nickname), new Param("nameType", nameType), new Param("selfie", selfie),
                new Param("tagList", tags), new Param("uid", UserManager.selectUid()), new Param("followList", follows));
    }
}

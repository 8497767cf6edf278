/*
 * Sends an invite code to the invite/checkInviteCode endpoint and hands the parsed answer back to
 * the fragment. It also forwards system-config loading results to the fragment's refreshUserInfo.
 * The fragment calls checkInviteCode, and the observer's onSuccess parses the JSON payload. It
 * then calls onInviteCodeChecked with the original code and two integer values read from that
 * payload.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.CompleteInviteCodeFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CompleteInviteCodePresenter extends BasePresenter<CompleteInviteCodeFragment> {

    public CompleteInviteCodePresenter(CompleteInviteCodeFragment ui) {
        super(ui);
    }

    /**
     * The request goes through sendRequestWithFlag with 2 and a single inviteCode parameter. The
     * observer turns off both the automatic loading dialog and the completion message.
     */
    public void checkInviteCode(final String inviteCode) {
        sendRequestWithFlag("invite/checkInviteCode",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onComplete(boolean isSuccess, int errorType, String errorMsg) {
                        super.onComplete(isSuccess, errorType, errorMsg);
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        JSONObject jsonObject = JSON.parseObject(data.getData());
                        // The payload must carry both isValid and isPreRegisterUser, because
                        // getInteger's Integer result is unboxed straight into an int.
                        int isValid = jsonObject.getInteger("isValid");
                        int isPreRegisterUser = jsonObject.getInteger("isPreRegisterUser");
                        getUi().onInviteCodeChecked(inviteCode,isValid,isPreRegisterUser);
                    }
                },
                2,
                new Param("inviteCode", inviteCode)
        );
    }

    @Override
    public void onSystemConfigLoaded(boolean isSuccess) {
        // The UI can be gone by the time the config result arrives, so refreshUserInfo is only
        // called when getUi() is not null.
        if (getUi() != null) {
            getUi().refreshUserInfo(isSuccess);
        }
    }
}

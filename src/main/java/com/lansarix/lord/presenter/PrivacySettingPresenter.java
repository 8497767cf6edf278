/*
 * Reads and writes the user's privacy settings. setPrivacy sends one parameter. On success it
 * calls loadPrivacy(false), so the screen is redrawn from the server's stored values without a
 * second loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PrivacySettingActivity;
import com.lansarix.lord.bean.response.PrivacyBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingActivity> {
    public PrivacySettingPresenter(PrivacySettingActivity ui) {
        super(ui);
    }

    /**
     * autoShowLoading decides whether the observer shows the loading dialog; the reload after a
     * save passes false.
     */
    public void loadPrivacy(final boolean autoShowLoading) {
        sendRequestWithFlag("user/getPrivacy", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return autoShowLoading;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                PrivacyBean privacyBean = JSON.parseObject(response.getData(), PrivacyBean.class);
                getUi().updatePrivacy(privacyBean);
            }
        }, 2, new Param[]{});
    }

    /**
     * Exactly one Param is sent per call. On success the observer shows the success message and
     * then fetches the settings again.
     */
    public void setPrivacy(Param privacy) {
        sendRequestWithFlag("user/setPrivacy", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                loadPrivacy(false);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        },
                2,
                new Param[]{privacy});
    }
}

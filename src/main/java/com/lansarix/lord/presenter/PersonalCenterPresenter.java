/*
 * Fetches a user's share info by uid and, if the presenter still has its fragment, shows it in a
 * share dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.fragment.PersonalCenteralFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenteralFragment> {

    public PersonalCenterPresenter(PersonalCenteralFragment T) {
        super(T);
    }

    public void fetchShareInfo(String uid) {
        sendRequestWithFlag("user/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserShareInfoResponse data = JSON.parseObject(response.getData(), UserShareInfoResponse.class);
                // The fragment may no longer be held when the reply arrives, so the dialog is
                // shown only while getUi() returns non-null.
                if (getUi() != null)
                    getUi().showShareDialog(data);
            }
        }, 2, new Param("uid", uid));
    }
}

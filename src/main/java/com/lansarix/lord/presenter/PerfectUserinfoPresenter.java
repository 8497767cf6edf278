package com.lansarix.lord.presenter;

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

    public void submitUserInfo(int sex, String nickname, int step, String selfie, ArrayList<String> tags, ArrayList<String> follows) {
        sendRequestWithFlag("user/completeUserInfoV3", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().nextPage();
            }
        }, 2, new Param("sex", sex), new Param("nickname", nickname), new Param("step", step), new Param("selfie", selfie), new Param("tags", tags), new Param("follows", follows));
    }
}

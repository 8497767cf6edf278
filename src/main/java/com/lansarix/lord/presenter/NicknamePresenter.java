/*
 * Submits a new nickname and reacts to the result. On success the locally stored user is renamed
 * before the activity is told. A 403 reply is read as a list of rejected words. The observer lists
 * 403 in getInterceptErrorCode, and onDataFailure branches on that code after the base handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.UpdateNicknameActivity;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class NicknamePresenter extends BasePresenter<UpdateNicknameActivity> {
    public NicknamePresenter(UpdateNicknameActivity updateNicknameActivity) {
        super(updateNicknameActivity);
    }

    public void updateNickname(String text) {
        sendRequestWithFlag("user/editNickname", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // A 403 carries the offending words in its data, parsed into ErrorWordsBean for
                // showSensitiveWords. Any other failure code shows the server's msg as tip text.
                if(code == 403){
                    String data = response.getData();
                    ErrorWordsBean errorWordsBean = JSON.parseObject(data, ErrorWordsBean.class);
                    getUi().showSensitiveWords(errorWordsBean);
                }else {
                    getUi().setTipText(msg);
                }
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
            //更改数据库中名字
                UserManager.updateNickName(text);
                // Runs after UserManager has stored the new name, so the activity reacts with the
                // updated record already in place.
                getUi().onNicknameUpdated();
            }

            @Override
            public int[] getInterceptErrorCode() {
                // Only 403 is listed; every other failure code still reaches onDataFailure through
                // its else branch.
                return new int[]{403};
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("nickname", text)});
    }
}

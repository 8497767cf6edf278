/*
 * Fetches a server-suggested nickname and sends user text to a server-side check, passing each
 * result back to the nickname fragment. Neither request shows the automatic loading dialog. The
 * fragment receives results through setNickname and onNicknameChecked. A check that fails with
 * flag 403 still reaches onNicknameChecked when the response carries data, so the fragment gets a
 * CheckTextBean whether the text passed or was rejected.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.fragment.CompleteNicknameFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CompleteNicknameRequest extends BasePresenter<CompleteNicknameFragment> {
    public CompleteNicknameRequest(CompleteNicknameFragment ui) {
        super(ui);
    }

    /**
     * Sends no parameters. On success the raw data string goes to the fragment as the nickname
     * without being parsed.
     */
    public void loadDefaultNickname(){
        sendRequestWithFlag("user/getDefaultNickname", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String nickname = response.getData();
                CompleteNicknameFragment fragment = getUi();
                fragment.setNickname(nickname);
            }
        }, 2, new Param[0]);
    }

    /**
     * Posts text and type. The result body is parsed as JSON into a CheckTextBean on the success
     * path and again on the 403 failure path.
     */
    public void checkText(final String text, final int type){
        sendRequestWithFlag("check/text", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
                // Only a 403 with non-empty data becomes a CheckTextBean. Any other flag, or a 403
                // with empty data, stops after the base failure handling.
                if (flag == 403) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        CheckTextBean nicknameBean = JSON.parseObject(response.getData(), CheckTextBean.class);
                        CompleteNicknameFragment fragment = getUi();
                        fragment.onNicknameChecked(nicknameBean);
                    }
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            // 403 is the one code listed here, and it matches the flag that the failure branch
            // above checks.
            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CheckTextBean nicknameBean = JSON.parseObject(response.getData(), CheckTextBean.class);
                CompleteNicknameFragment fragment = getUi();
                fragment.onNicknameChecked(nicknameBean);
            }
        }, 2, new Param[]{
                new Param("text", text),
                new Param("type", type)
        });
    }
}

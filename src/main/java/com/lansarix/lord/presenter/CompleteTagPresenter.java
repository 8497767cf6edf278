/*
 * Sends a piece of text to the check/text endpoint for CompleteTagFragment. It parses the reply
 * into a CheckTextBean with fastjson and returns it to the fragment together with the caller's
 * position.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.fragment.CompleteTagFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CompleteTagPresenter extends BasePresenter<CompleteTagFragment> {
    
    public CompleteTagPresenter(CompleteTagFragment completeTagFragment) {
        super(completeTagFragment);
    }

    /**
     * The text and type go out as request params, but position is never sent. The observer
     * captures it and passes it back unchanged to onCheckResult, so each result can be matched to
     * the entry that asked for it. The observer's loading-dialog hook returns false.
     */
    public void checkText(final String text,int type, final int position) {
        sendRequestWithFlag("check/text", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                CheckTextBean checkTextBean = JSON.parseObject(data.getData(), CheckTextBean.class);
                getUi().onCheckResult(checkTextBean, position);
            }
        }, 2, new Param("text", text),new Param("type", type));
    }
}

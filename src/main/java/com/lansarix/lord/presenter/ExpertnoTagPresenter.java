/*
 * Fetches expert-number tag suggestions that match the given text and shows them on the tag
 * editing screen as a list of strings, without a loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.EditExpertnoTagActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ExpertnoTagPresenter extends BasePresenter<EditExpertnoTagActivity> {

    public ExpertnoTagPresenter(EditExpertnoTagActivity ui) {
        super(ui);
    }

    public void loadExpertnoKeys(String text) {
        sendRequest("expertNo/v2/getExpertNoKeyList",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The data is parsed as a JSON array of strings, and the list goes to
                        // showTags without a null or empty check.
                        List<String> tags = JSON.parseArray(response.getData(), String.class);
                        getUi().showTags(tags);
                    }
                }, new Param("text", text));
    }
}

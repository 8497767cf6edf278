/*
 * Loads the list of expert-number information entries without a loading dialog and hands the
 * parsed list to the child fragment for display.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.ExpertnoInfo;
import com.lansarix.lord.fragment.ExpertnoChildFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ExpertnoChildRequest extends BasePresenter<ExpertnoChildFragment> {
    public ExpertnoChildRequest(ExpertnoChildFragment ui) {
        super(ui);
    }

    /**
     * Sends no parameters. A failure gets only the base observer's handling, so the fragment keeps
     * whatever list it already shows.
     */
    public void loadExpertnoInformationList() {
        sendRequestWithFlag("expertNo/informationList", new BaseObserver<BaseResponse<String>>(getUi()) {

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
                // The data string is parsed as a JSON array of ExpertnoInfo and passed to
                // showExpertnoList unchanged.
                List<ExpertnoInfo> expertnoInfoList = JSON.parseArray(response.getData(), ExpertnoInfo.class);
                getUi().showExpertnoList(expertnoInfoList);
            }
        }, 2, new Param[0]);
    }
}

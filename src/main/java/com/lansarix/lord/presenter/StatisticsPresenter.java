/*
 * Loads an expert's statistics by expert id and passes the parsed StatisticsResponse to the
 * fragment for display. Unlike the other presenters here it calls sendRequest without the extra
 * flag argument, and it turns off the automatic loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.lord.fragment.StatisticsFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StatisticsPresenter extends BasePresenter<StatisticsFragment> {

    public StatisticsPresenter(StatisticsFragment T) {
        super(T);
    }

    public void loadStatistics(long expertId) {
        sendRequest("expertNo/v2/getStatistics", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Data arrives as a JSON string and is parsed into the response bean before being
                // shown.
                StatisticsResponse data = JSON.parseObject(response.getData(), StatisticsResponse.class);
                getUi().showStatistics(data);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("expertId", expertId));
    }
}

/*
 * Loads today's income aggregation for the assets screen. The request sends no parameters, maps
 * the JSON payload onto TodayIncomeBean and hands it to the activity's showTodayIncome.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.MyAssetsActivity;
import com.lansarix.lord.bean.response.TodayIncomeBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class MyAssetsPresenter extends BasePresenter<MyAssetsActivity>{

    public MyAssetsPresenter(MyAssetsActivity ui) {
        super(ui);
    }

    /**
     * Sent through sendRequestAlt with no Param arguments and a loading dialog. onSuccess is the
     * only path that reaches showTodayIncome.
     */
    public void loadTodayIncome() {
        sendRequestAlt("lingzhu/fudou/todayIncomeAggregation",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        TodayIncomeBean todayIncome = JSON.parseObject(data.getData(), TodayIncomeBean.class);
                        getUi().showTodayIncome(todayIncome);
                    }
                }
        );
    }
}

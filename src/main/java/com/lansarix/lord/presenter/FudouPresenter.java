/*
 * Loads the Fudou income aggregate and hands it to FudouActivity.showIncome, with a loading dialog
 * while the request runs.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FudouActivity;
import com.lansarix.lord.bean.response.FudouIncomeBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class FudouPresenter extends BasePresenter<FudouActivity> {

    public FudouPresenter(FudouActivity ui) {
        super(ui);
    }

    public void loadFudouAggregation() {
        sendRequestAlt("lingzhu/fudou/aggregation/get", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The raw JSON data string becomes a FudouIncomeBean before it reaches the
                // activity.
                FudouIncomeBean bean = JSON.parseObject(response.getData(), FudouIncomeBean.class);
                getUi().showIncome(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        });
    }
}

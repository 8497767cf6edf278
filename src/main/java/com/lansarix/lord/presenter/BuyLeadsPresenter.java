/*
 * Backs the buy-leads screen. It looks up the price for the given words and loads guide text by
 * code through a callback. It then buys the words, either free or with a chosen pay type. Both
 * purchase paths use one endpoint and report the raw response data to onBuySuccess.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.BuyLeadsActivity;
import com.lansarix.lord.bean.response.LeadsNewPriceBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class BuyLeadsPresenter extends BasePresenter<BuyLeadsActivity> {

    public BuyLeadsPresenter(BuyLeadsActivity ui) {
        super(ui);
    }

    /**
     * The words are sent as one parameter; the price comes back as LeadsNewPriceBean.
     */
    public void loadLeadsPrice(String words) {
        sendRequestWithFlag("leads/getWordsPrice", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onPriceLoaded(JSON.parseObject(d, LeadsNewPriceBean.class));
            }
        }, 2, new Param("words", words));
    }

    /**
     * The callback may be null; the result is then dropped.
     */
    public void requestConfig(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Passes the raw data together with the code that was asked for.
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // super keeps the default failure handling, and then the callback hears the
                // message.
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // false keeps this fetch from showing a loading dialog.
                return false;
            }
        }, 2, new Param("code", code));
    }

    /**
     * Same call as buyLeads(words, 0).
     */
    public void receiveFreeLeads(String words) {
        sendRequestWithFlag("leads/buyWords", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onBuySuccess(d);
            }
        }, 2, new Param("words", words), new Param("payType", 0));
    }

    /**
     * payType is sent as given; 0 takes the same request as receiveFreeLeads.
     */
    public void buyLeads(String words, int payType) {
        sendRequestWithFlag("leads/buyWords", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The screen gets the unparsed data string.
                getUi().onBuySuccess(d);
            }
        }, 2, new Param("words", words), new Param("payType", payType));
    }
}

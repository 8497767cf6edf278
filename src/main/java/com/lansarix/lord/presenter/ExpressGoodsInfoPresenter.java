/*
 * Looks up goods name suggestions for a keyword and hands the reply, parsed as a JSON array of
 * plain strings, to refreshGoodsNames on the express goods info screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpressGoodsInfoActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ExpressGoodsInfoPresenter extends BasePresenter<ExpressGoodsInfoActivity> {

    public ExpressGoodsInfoPresenter(ExpressGoodsInfoActivity ui) {
        super(ui);
    }

    /**
     * Each call sends its own request; nothing here skips repeated or empty keywords.
     */
    public void loadGoodsNames(String keyword) {
        sendRequestWithFlag("express/goodsNames", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().refreshGoodsNames(JSON.parseArray(d, String.class));
            }
        }, 2, new Param("keyword", keyword));
    }
}

/*
 * Looks up product info for a link and opens it in CreateProductFragment. When the request does
 * not succeed, it falls back to the product picker.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreateProductFragment;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CreateProductPresenter extends BasePresenter<CreateProductFragment> {
    public CreateProductPresenter(CreateProductFragment ui) {
        super(ui);
    }

    public void fetchProductInfo(String text) {
        sendRequestAlt("lingzhu/product/fetchProductInfo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty payload returns without opening anything. The fallback in onComplete
                // depends only on isSuccess, not on the payload.
                if(TextUtils.isEmpty(response.getData())) {
                    return;
                }
                LinkProductBean bean = JSON.parseObject(response.getData(), LinkProductBean.class);
                getUi().openLinkProduct(bean);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String errorMsg) {
                super.onComplete(isSuccess, errorCode, errorMsg);
                // Any unsuccessful completion, whatever its error code, leads to openProductPicker
                // instead of the link preview.
                if (!isSuccess) {
                    getUi().openProductPicker();
                }
            }
        }, new Param("link", text));
    }
}

/*
 * Reports a product template share to the server, with no loading dialog and nothing done on
 * success.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ProductDetailH5Presenter extends BasePresenter<ProductDetailH5Activity> {
    public ProductDetailH5Presenter(ProductDetailH5Activity ui) {
        super(ui);
    }

    /**
     * 产品模板分享统计
     */
    public void shareTemplate(long pid) {
        // isBackgroundRequest returns true and autoShowLoadingDialog returns false, so the request
        // is marked as background and shows no dialog. A failure goes only through the base
        // failure handling.
        sendRequestAlt("lingzhu/template/share", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, new Param("pid", pid));
    }
}

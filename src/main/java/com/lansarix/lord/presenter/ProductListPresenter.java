/*
 * Handles item actions for a product list fragment: removing a favorite, withdrawing a published
 * product, and checking whether a product has an advertisement before its dialog opens. Both
 * deletions report success by posting a ProductionChangedEvent on the default EventBus instead of
 * calling the fragment, so any subscriber to that event learns of the change. The constructor
 * passes type, UI and initialPage unchanged to ListPresenter.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.ConnectAdvertisementResponse;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.fragment.ProductListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class ProductListPresenter extends ListPresenter<ProductListFragment> {

    public ProductListPresenter(String type, ProductListFragment ui, int initialPage) {
        super(type, ui, initialPage);
    }


    /**
     * 取消收藏
     */
    public void deleteStore(final ProductBean item) {
        // Removes the favorite by the item's storeId through sendRequestWithFlag and requests a
        // success message. The event carries no data about which item changed.
        sendRequestWithFlag("lingzhu/store/v2/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new ProductionChangedEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("storeId", item.getStoreId())});
    }

    /**
     * 取消发布
     */
    public void deleteProduct(final ProductBean item) {
        // Withdraws by the item's pid through sendRequestAlt with a single varargs parameter. It
        // posts the same event as deleteStore on success.
        sendRequestAlt("lingzhu/production/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new ProductionChangedEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("pid", item.getPid()));
    }

    /**
     * 查询是否有广告
     */
    public void checkAdvertisement(ProductBean product) {
        // Queries by the product's pid under the name service_id. A successful reply opens the
        // product dialog either way: with the parsed advertisement when data is non-empty, or with
        // null when it is empty.
        sendRequestAlt("lingzhu/advertisement/isAdvertisement", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getData())) {
                    ConnectAdvertisementResponse connectAdvertisement = JSON.parseObject(response.getData(), ConnectAdvertisementResponse.class);
                    getUi().showProductDialog(product, connectAdvertisement);
                } else {
                    getUi().showProductDialog(product, null);
                }
            }
        }, new Param("service_id", product.getPid()));
    }
}

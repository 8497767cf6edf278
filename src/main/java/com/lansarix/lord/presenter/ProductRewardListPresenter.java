/*
 * Binds ProductRewardListActivity to the base presenter and adds no behaviour.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ProductRewardListActivity;

public class ProductRewardListPresenter extends BasePresenter<ProductRewardListActivity> {

    public ProductRewardListPresenter(ProductRewardListActivity ui) {
        super(ui);
    }
}

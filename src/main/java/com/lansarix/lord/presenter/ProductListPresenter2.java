/*
 * Binds ProductListActivity to the base presenter with no requests of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ProductListActivity;

public class ProductListPresenter2 extends BasePresenter<ProductListActivity> {

    public ProductListPresenter2(ProductListActivity ui) {
        super(ui);
    }
}

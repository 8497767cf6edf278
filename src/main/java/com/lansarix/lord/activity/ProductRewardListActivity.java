/*
 * A product reward list screen that supplies only its layout and presenter; initViews does
 * nothing.
 */
package com.lansarix.lord.activity;

import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityProductRewardBinding;
import com.lansarix.lord.presenter.ProductRewardListPresenter;

public class ProductRewardListActivity extends BaseDataBindingActivity<ProductRewardListPresenter, ActivityProductRewardBinding> {

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_reward;
    }

    @Override
    protected ProductRewardListPresenter createPresenter() {
        return new ProductRewardListPresenter(this);
    }

}

/*
 * Shop editing screen that only inflates activity_shop_edition with a plain BasePresenter.
 * initViews sets nothing up, so any behaviour comes from the layout and the base activity.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityShopEditionBinding;

/**
 * 编辑店铺的页面
 */
@Route(path = "/app/shop_edition_activity", name = "店铺编辑界面")
public class ShopEditionActivity extends BaseDataBindingActivity<BasePresenter,ActivityShopEditionBinding> {

    /**
     * 绑定presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * 初始化页面
     */
    @Override
    public void initViews() {

    }

    /**
     * 获取布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_edition;
    }
}

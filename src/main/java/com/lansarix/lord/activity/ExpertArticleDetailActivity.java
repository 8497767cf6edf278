/*
 * Registers the expert article detail route and supplies the activity_experts_article_detail
 * layout to BaseDataBindingActivity. createPresenter returns null and initViews binds no data,
 * leaving the views as the layout defines them.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityExpertsArticleDetailBinding;

@Route(name = "专家文章详情", path = "/app/experts_article_detail_activity")
public class ExpertArticleDetailActivity extends BaseDataBindingActivity<BasePresenter, ActivityExpertsArticleDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experts_article_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }
}

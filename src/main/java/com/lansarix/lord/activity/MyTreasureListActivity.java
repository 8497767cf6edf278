/*
 * Lets the user pick one of their products from a TreasureListFragment and hands it back to the
 * calling screen as an activity result. initViews sets up the top bar listener and installs the
 * fragment in R.id.layout_fragment. The right top bar action asks the fragment for its current
 * selection and either returns it and finishes or shows a toast when nothing is selected. A
 * separate publish button opens the product publishing flow through ActivityRouter.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ActivityMyTreasureListBinding;
import com.lansarix.lord.fragment.TreasureListFragment;

@Route(name = "我的宝贝页面（聊天页进入）", path = "/app/my_treasure_activity")
public class MyTreasureListActivity extends BaseDataBindingActivity<BasePresenter, ActivityMyTreasureListBinding> {

    private TreasureListFragment treasureListFragment;
    
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_treasure_list;
    }

    @Override
    public void initViews() {
        initTopbar();
        initFragment();
        binding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openPublishProductDefault(MyTreasureListActivity.this);
            }
        });
    }

    private void initTopbar() {
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                if (treasureListFragment != null) {
                    ProductBean bean = treasureListFragment.getSelectedProduct();
                    if (bean != null) {
                        Intent intent = new Intent();
                        // The caller must read the product back under this same extra key, and
                        // RESULT_OK is set only when a product was actually chosen.
                        intent.putExtra("intentkey_product_bean", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                        // The return skips the toast below. A missing fragment and a null
                        // selection both fall through to it.
                        return;
                    }
                }
                showToastRes(R.string.select_goods);
            }
        });
    }

    private void initFragment() {
        // The guard keeps a repeated call or a destroyed activity from adding a second fragment.
        if (treasureListFragment == null && !isDestroyedCompatible()) {
            treasureListFragment = TreasureListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, treasureListFragment);
        }
    }
}

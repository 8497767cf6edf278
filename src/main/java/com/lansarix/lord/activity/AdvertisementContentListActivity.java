/*
 * Lists the user's products in a TreasureListFragment and confirms one for an advert. When opened
 * with a territory ID extra, confirming creates an advertisement order for that territory. Without
 * one, the chosen ProductBean is returned to the caller as the activity result. The bottom bar
 * stays hidden until showBottomBar is called.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ActivityAdvertisementContentListBinding;
import com.lansarix.lord.presenter.AdvertisementContentListPresenter;
import com.lansarix.lord.fragment.TreasureListFragment;
import com.lansarix.lord.utils.DialogManager;

@Route(name = "广告内容列表页面（入口1投放广告页面进入，入口2 广告设置卡片点`自用`进入）", path = "/app/advertisement_content_list_activity")
public class AdvertisementContentListActivity extends BaseDataBindingActivity<AdvertisementContentListPresenter, ActivityAdvertisementContentListBinding> {

    private TreasureListFragment treasureListFragment;


    private void initFragment() {
        // Adds the fragment once: the null check prevents a second instance, and the destroyed
        // check avoids a fragment transaction on a destroyed activity.
        if(treasureListFragment == null && !isDestroyedCompatible()) {
            treasureListFragment = TreasureListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, treasureListFragment);
        }
    }

    @Override
    public void initViews() {
        // A missing extra leaves territoryId null, which TextUtils.isEmpty treats as empty, so
        // confirm takes the return-to-caller branch.
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        initFragment();
    }

    private String territoryId;

    public void showBottomBar() {
        binding.bottomBtnLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected AdvertisementContentListPresenter createPresenter() {
        return new AdvertisementContentListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement_content_list;
    }

    /**
     * 关闭当前页面
     */
    public void closeActivity() {
        finish();
    }

    /**
     * 创建宝贝
     */
    public void createProduct(View view) {
        ActivityRouter.openPublishProductDefault(this);
    }

    /**
     * 确定
     */
    public void confirm(View view) {
        if(treasureListFragment == null)
            return;
        ProductBean productBean = treasureListFragment.getSelectedProduct();
        // When the fragment reports a last index of 0, a bottom dialog offers to open product
        // publishing instead of confirming. The button colour is passed as an eight-digit ARGB hex
        // string; for example, 0xFF3366CC becomes "#FF3366CC".
        if(treasureListFragment.getLastIndex() == 0) {
            DialogManager.getInstance().showBottomDialog(getUIContext(), getString(R.string.no_recommend_tip), String.format("#%08X", getResources().getColor(R.color.colorPrimary)), getString(R.string.go_recommend), new DialogManager.OnConfirmListener() {
                @Override
                public void getConfirm(View view) {
                    ActivityRouter.openPublishProductDefault(AdvertisementContentListActivity.this);
                }
            });
        } else {
            if(productBean == null) {
                showToastRes(R.string.select_goods);
                return;
            }
            // 入口一，执行创建投放广告的操作
            if(!TextUtils.isEmpty(territoryId))
                presenter.createAdvertisementOrder(territoryId, productBean.getPid());
                // 入口二，传递商品bean给前一个页面，关闭当前页面
            else {
                Intent intent = new Intent();
                intent.putExtra("intentkey_product_bean", productBean);
                // Hands the product back to the opening screen under intentkey_product_bean with
                // RESULT_OK, then closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        }


    }

}

/*
 * Picks either a shop or a goods item and returns the choice to the calling screen. initViews
 * reads tile coordinates, a territory id and fromType from the intent. fromType 1 loads the shop
 * list fragment and 2 loads the goods list fragment; other values load neither, so confirm and
 * createProduct then do nothing. confirm asks the active fragment for its selection and its last
 * index. An index of 0 leads to a dialog offering to publish; otherwise a selection is required
 * and is sent back under "intentkey_product_bean" with RESULT_OK.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.databinding.ActivitySelectShopListBinding;
import com.lansarix.lord.fragment.SelectGoodsListFragment;
import com.lansarix.lord.fragment.SelectShopListFragment;
import com.lansarix.lord.utils.DialogManager;

@Route(path = "/app/select_shop_activity", name = "领地管理——广告——添加广告弹窗——选择店铺/选择商品")
public class SelectShopListActivity extends BaseDataBindingActivity<BasePresenter, ActivitySelectShopListBinding> {

    /**
     * At most one of these two fragments is created, chosen by fromType in initViews.
     */
    private SelectShopListFragment shopListFragment;//店铺列表
    private SelectGoodsListFragment goodsListFragment;//商品列表
    private int tileX;
    private int tileY;
    private String territoryId;
    private int fromType;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shop_list;
    }

    @Override
    public void initViews() {
        // Missing extras fall back to 0 for the numbers and to null for territoryId.
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        fromType = getIntent().getIntExtra("intentkey_from", 0);
        if (fromType == 1) {
            addShopFragment();
            binding.tvSelectType.setText(R.string.add_shop);
        } else if (fromType == 2) {
            addGoodsFragment();
            binding.tvSelectType.setText(R.string.recommend_goods);
        }
    }

    /**
     * 加载商品列表的fragment
     */
    private void addGoodsFragment() {
        // Guards keep the fragment from being added twice or added after the activity is
        // destroyed.
        if (goodsListFragment != null) {
            return;
        }
        if (isDestroyedCompatible()) {
            return;
        }
        // Unlike the shop fragment, the goods fragment gets no territory id.
        goodsListFragment = SelectGoodsListFragment.newInstance(fromType, tileX, tileY);
        replaceFragment(R.id.layout_fragment, goodsListFragment);
    }

    /**
     * 加载店铺列表的fragment
     */
    private void addShopFragment() {
        if (shopListFragment != null) {
            return;
        }
        if (isDestroyedCompatible()) {
            return;
        }
        shopListFragment = SelectShopListFragment.newInstance(fromType, tileX, tileY,territoryId);
        replaceFragment(R.id.layout_fragment, shopListFragment);
    }

    public void showSearchBar() {
        binding.bottomBtn.setVisibility(View.VISIBLE);
    }

    public void confirm(View view) {
        if (fromType == 1) {
            if (shopListFragment == null) {
                return;
            }
            SelectShopBean.StoreListBean store = shopListFragment.getSelectedStore();//选中商店的bean信息
            int lastIndex = shopListFragment.getLastIndex();
            // The dialog button opens the recommend-publishing screen with type 1 and this
            // territory. This screen stays open and no result is set.
            if (lastIndex == 0) {//列表为空，引导跳转发布
                DialogManager.getInstance().showSingleDialog(getUIContext(),
                        getString(R.string.no_recommend_tip),
                        getResources().getColor(R.color.colorPrimary),
                        getString(R.string.go_recommend),
                        v -> ActivityRouter.openPublishRecommendWithType(this
                                , 1
                                , territoryId));
            } else {
                // The list has entries but nothing is selected, so a toast is shown and the screen
                // stays open for another try.
                if (store == null) {
                    showToastRes(R.string.select_shop);
                    return;
                }
                Intent intentResult = new Intent();
                // Shops and goods use the same result key, so the caller tells them apart by which
                // fromType it launched with. The bean must be Parcelable or Serializable for this
                // putExtra call to compile.
                intentResult.putExtra("intentkey_product_bean", store);
                setResult(RESULT_OK, intentResult);
                finish();
            }
        } else if (fromType == 2) {
            if (goodsListFragment == null) {
                return;
            }
            SelectGoodsBean goods = goodsListFragment.getSelectedGoods();//选中商品的bean信息
            int lastIndex = goodsListFragment.getLastIndex();
            // Same flow as the shop branch, but the button opens the default product-publishing
            // screen instead.
            if (lastIndex == 0) {//没有商品，引导跳转发布商品
                DialogManager.getInstance().showSingleDialog(getUIContext(),
                        getString(R.string.no_recommend_tip),
                        getResources().getColor(R.color.colorPrimary),
                        getString(R.string.go_recommend),
                        v -> ActivityRouter.openPublishProductDefault(this));
            } else {
                // Nothing is selected, so a toast is shown and nothing is returned yet.
                if (goods == null) {
                    showToastRes(R.string.select_goods);
                    return;
                }
                Intent intentResult = new Intent();
                intentResult.putExtra("intentkey_product_bean", goods);
                setResult(RESULT_OK, intentResult);
                finish();
            }
        }
    }

    /**
     * This opens the same publishing screens as the dialog buttons in confirm, regardless of the
     * current list or selection.
     */
    public void createProduct(View view) {
        if (fromType == 1) {
            ActivityRouter.openPublishRecommendWithType(this
                    , 1
                    , territoryId);
        } else if (fromType == 2) {
            ActivityRouter.openPublishProductDefault(this);
        }
    }
}

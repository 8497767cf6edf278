/*
 * Shows a user's products and shops in a two-column staggered grid, loaded page by page for the
 * uid passed in the arguments. One adapter registration sends each ProductBean to either a product
 * binder or a shop binder, depending on its types value. A tap on a row either opens a detail page
 * or, in pick mode, ends the activity. When the row is a product, the picked bean goes back as the
 * activity result. A tap on a row's position control opens a dialog whose actions go to the
 * presenter, and a ProductionChangedEvent reloads the list once it has loaded.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ConnectAdvertisementResponse;
import com.lansarix.lord.bean.response.MyShopBean;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.binder.ProductBinder;
import com.lansarix.lord.binder.ShopBinder;
import com.lansarix.lord.dialog.ConfirmDeleteProductionDialog;
import com.lansarix.lord.presenter.ProductListPresenter;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品展示（广告列表）
 */
public class ProductListFragment extends BaseListFragment {
    /**
     * Read from the arguments on first use, then kept here; an empty value makes getUid read the
     * arguments again.
     */
    private String uid;
    /**
     * A value of 0 counts as not yet read, so getFrom reads the arguments again on each call while
     * the stored value is 0.
     */
    private int from;
    /**
     * The same object the base class gets from createPresenter, kept with its own type so
     * listeners can call its product-specific methods.
     */
    private ProductListPresenter productListPresenter;
    private ConfirmDeleteProductionDialog productDialog;

    @NonNull
    private ProductBinder createProductBinder() {
        // isSelf decides whether the binder is built for the owner's own list.
        ProductBinder productBinder = new ProductBinder(getAppContext(), isSelf(), new ProductBinder.ProductListener() {
            @Override
            public void onProductClick(ProductBean bean) {
                // The three trailing zeros are passed as they stand; only the pid comes from the
                // bean.
                ActivityRouter.openProduct(getAppContext(), bean.getPid(), 0, 0, 0);
            }

            @Override
            public void onProductPositionClick(ProductBean bean, int position) {
                productListPresenter.checkAdvertisement(bean);
            }
        });
        // A tap on a product row: in pick mode from source 1 it hands the bean back and ends the
        // activity; otherwise it opens the product's H5 detail page.
        productBinder.setClickListener((holder, ticket) -> {
            // 如果是拉单选择的产品
            if (getFrom() == 1 && isPickProduct()) {
                Intent intent = new Intent();
                // The whole ProductBean goes back under this key, so the calling activity must
                // read it with the same key.
                intent.putExtra("intentkey_product_bean", ticket);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return;
            }

            // The detail URL is built by adding ?pid= to the fixed H5 path, for example pid 42
            // gives URL_PRODUCT_DETAIL_H5?pid=42.
            ActivityRouter.openProductDetailH5(getContext(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + ticket.getPid());
        });

        return productBinder;
    }

    @NonNull
    private ShopBinder createShopBinder() {
        ShopBinder shopBinder = new ShopBinder(getAppContext(), isSelf(), new ShopBinder.ShopClickListener() {
            @Override
            public void onItemClick(ProductBean bean) {
                MyShopBean shopInfo = bean.getShopInfo();
                // A shop row without shopInfo does nothing on tap, since the territory id needed
                // to open the shop comes from it.
                if (shopInfo != null) {
                    ActivityRouter.openShop(getActivity(), 1, shopInfo.getTerritoryId(),
                            bean.getStoreId(), bean.getName(), shopInfo);
                }
            }

            @Override
            public void onItemPositionClick(ProductBean bean, int position) {
                // Opens the dialog with no advertisement result, unlike product rows, which first
                // ask the presenter to check one.
                showDefaultProductDialog(bean);
            }
        });

        shopBinder.setClickListener((holder, ticket) -> {
            // 如果是拉单选择的产品
            if (getFrom() == 1 && isPickProduct()) {
                ToastUtils.showToast(getAppContext(), R.string.only_pick_product);
                return;
            }

            // Shop rows open whatever skip_url the server sent, not a URL built from the pid.
            ActivityRouter.openProductDetailH5(getContext(), ticket.getSkip_url());
        });

        return shopBinder;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected ProductListPresenter createPresenter() {
        // The presenter is built with getRequestKey(), which reads the pick flag from the
        // arguments, so the arguments must be set first, as newInstance does.
        productListPresenter = new ProductListPresenter(getRequestKey(), this, 2);
        return productListPresenter;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_empty_ad;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, laid out vertically, so rows of different heights stack without gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Registers one item class against two binders; the linker below picks the binder per
        // item, which is why getBinderPairs returns an empty array.
        adapter.register(ProductBean.class)
                .to(createProductBinder(), createShopBinder())
                .withClassLinker(new ClassLinker<ProductBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ProductBean, ?>> index(@NonNull ProductBean item) {
                        // Only types == 1 is drawn as a product; every other value, including 0,
                        // is drawn as a shop.
                        if (item.getTypes() == 1) {
                            return ProductBinder.class;
                        }

                        return ShopBinder.class;
                    }
                });
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // Marks the first load as a refresh before the base class fetches the first page.
        presenter.setRefreshing(true);
        setTransparentBackground();
        binding.recyclerView.setBackgroundResource(R.color.color_F4F4F4);
        // The empty-list text is replaced only for source 1, and the owner sees different wording
        // from other viewers.
        if (getFrom() == 1) {
            setEmptyText(resolveString(isSelf() ? R.string.empty_text_ad : R.string.have_no_production));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductionChangedEvent(ProductionChangedEvent event) {
        // Reloads only after the first load, so an event that arrives before then does not start a
        // second, early request.
        if (isLoaded()) {
            productListPresenter.refresh();
        }
    }

    @Override
    public String getRequestKey() {
        // Pick mode uses the goods-only endpoint, so the list holds items that can be picked.
        return isPickProduct() ? "myrecommend/selectRecommendGoodsList" : "myrecommend/selectRecommendList";
    }

    @Override
    public Param[] getParams() {
        Param uid = new Param("uid", getUid());
        return new Param[] {uid};
    }

    @Override
    public List fetchData(String data) {
        // Parses the page's JSON array straight into ProductBean items.
        return JSON.parseArray(data, ProductBean.class);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[0];
    }

    public int getFrom() {
        if (from == 0) {
            from = getArguments().getInt("intentkey_from");
        }
        return from;
    }

    private String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    private boolean isSelf() {
        // Compares the argument uid with the logged-in user's uid. The check is made again each
        // time it is called.
        return getUid().equals(UserManager.selectUid());
    }

    public boolean isPickProduct() {
        return getArguments().getBoolean("intent_pick_product", false);
    }

    /**
     * Packs the uid, tab position, source and pick flag into the arguments that the getters above
     * read back.
     */
    public static ProductListFragment newInstance(String strUid, int position, int from, boolean pickProduct) {
        Bundle args = new Bundle();
        args.putString("intentkey_uid", strUid);
        args.putInt("intentkey_tag_id", position);
        args.putInt("intentkey_from", from);
        args.putBoolean("intent_pick_product", pickProduct);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getModelType() {
        return R.string.empty_text_ad;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    /**
     * 显示默认的弹窗
     * @param product  产品
     */
    private void showDefaultProductDialog(ProductBean product){
        showProductDialog(product, null);
    }

    /**
     * 显示产品的弹框
     * @param product  产品信息
     * @param ad  广告连接结果，可为空
     */
    public void showProductDialog(final ProductBean product, ConnectAdvertisementResponse ad){
        // A new dialog is built on each call, replacing the stored one. Both callbacks act on the
        // product captured here, not on the bean the dialog passes back.
        productDialog = new ConfirmDeleteProductionDialog(getActivity(), product, ad, new ConfirmDeleteProductionDialog.OnProductActionListener() {
            @Override
            public void onProductDeleteRequested(ProductBean bean) {
                // A delete request removes the store entry through deleteStore, while a removal
                // calls deleteProduct.
                productListPresenter.deleteStore(product);
            }

            @Override
            public void onProductRemoved(ProductBean bean) {
                productListPresenter.deleteProduct(product);
            }
        });
        productDialog.show();
    }
}

/*
 * Lets the user set up an ad placement for a territory. A horizontal list shows the ad durations
 * to choose from, and the user can attach a product picked on another screen. The user must tick
 * the placement-notice box before a JSON built by the presenter is passed to an H5 product-detail
 * page. initViews sets up the list, disables submit and asks the presenter to load ad info for the
 * territory id taken from the intent. The chosen duration and product are kept in the data
 * binding, where showAdInfo, the item listener and the product callbacks write them and nextStep
 * reads them. Any AdChangeEvent closes the screen.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.AdDurationBinder;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AdvertisementDurationBean;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ActivityPlaceAdvertisementBinding;
import com.lansarix.lord.dialog.WebViewDialog;
import com.lansarix.lord.presenter.PlaceAdvertisementPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/place_advertisement_activity")
public class PlaceAdvertisementActivity extends BaseDataBindingActivity<PlaceAdvertisementPresenter, ActivityPlaceAdvertisementBinding>  {

    private String territoryId;

    private PowerAdapter adapter;

    private AdDurationBinder durationAdapter;

    /**
     * Reads the territory id from the intent extra only when the cached value is null or empty,
     * then keeps it; if the extra is missing, every call reads the intent again.
     */
    private String getTerritoryId() {
        if (TextUtils.isEmpty(territoryId)) {
            territoryId = getIntent().getStringExtra("intentkey_territoryid");
        }
        return territoryId;
    }

    private void setupRecyclerView() {
        binding.rvDuration.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PowerAdapter();
        binding.rvDuration.setAdapter(adapter);
        // Picking a duration item stores it in the binding, which is the value nextStep sends on.
        durationAdapter = new AdDurationBinder(new AdDurationBinder.OnDurationSelectedListener() {
            @Override
            public void onDurationSelected(AdvertisementDurationBean advertisementDurationBean) {
                binding.setDuration(advertisementDurationBean);
            }
        });
        adapter.register(AdvertisementDurationBean.class, durationAdapter);
        // dp2px turns 10dp into pixels, so the value is in px despite the variable name; it sets
        // the spacing drawn between duration items.
        int widthDp = DensityUtils.dp2px(this, 10.0F);
        binding.rvDuration.addItemDecoration(new NormalLLRVDecoration(this, widthDp, R.drawable.transparent_divider));
    }

    @Override
    public void initViews() {
        setupRecyclerView();
        // Submit stays disabled until agreementClick ticks the notice box.
        binding.setSubmitEnabled(false);
        presenter.loadAdvertisements(getTerritoryId(), 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_advertisement;
    }

    /**
     * Posting any AdChangeEvent finishes this screen, and the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent eventBean) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 123 is the one addProduct passes when opening the content list; other codes
        // and non-OK results are ignored.
        switch (requestCode) {
            case 123: //添加商品
                if (resultCode == RESULT_OK) {
                    handleProductResult(data);
                }
                break;
        }
    }

    private void handleProductResult(Intent data) {
        // If the extra is missing, the cast yields null, which clears the product just like
        // deleteProduct.
        ProductBean product = (ProductBean) data.getSerializableExtra("intentkey_product_bean");
        binding.setProduct(product);
    }

    /**
     * The fudou list wins, and cash is used only when fudou is null or empty; the first item
     * becomes the selected duration. For example, an empty fudou and three cash items show the
     * cash items with cash[0] selected. If both lists are empty, the list and the current duration
     * are left as they were.
     */
    public void showAdInfo(AdInfoBean adInfoBean) {
        if (adInfoBean == null){
            return;
        }
        List<AdvertisementDurationBean> ads = adInfoBean.getFudou();// 优先使用 fudou 列表
        if (ads != null && ads.size() > 0) {
            adapter.setItems(ads);
            binding.setDuration(ads.get(0));
            return;
        }
        ads =  adInfoBean.getCash();// 其次使用 cash 列表
        if (ads != null && ads.size() > 0) {
            adapter.setItems(ads);
            binding.setDuration(ads.get(0));
        }

    }

    public void addProduct(View view) {
        ActivityRouter.openAdvertisementContentList(this, 123);
    }

    public void advertisingNotice(View view) {
        /**
         * 广告投放须知弹窗
         */
        new WebViewDialog(this, ApiPath.URL_ADVERTISE_H5).show();
    }

    public void agreementClick(View view) {
        // Flips the box and makes submit follow its new state, so ticked means enabled and
        // unticked means disabled.
        boolean selected = binding.ivBox.isSelected();
        binding.ivBox.setSelected(!selected);
        binding.setSubmitEnabled(!selected);

    }

    public void deleteProduct(View view) {
        binding.setProduct(null);
    }

    public void nextStep(View view) {
        // 判断是否已经同意广告投放须知
        if (!binding.ivBox.isSelected()) {
            showToastRes(R.string.please_read_the_notice_for_advertising);
            return;
        }

        // Either value may be null if no duration was loaded or no product is attached; both are
        // passed to the presenter as they are.
        AdvertisementDurationBean durationBean = binding.getDuration();
        ProductBean productBean = binding.getProduct();
        String adJson = presenter.buildAdvertisementJson(durationBean, productBean, getTerritoryId());
        ActivityRouter.openProductDetailH5WithAd(this, ApiPath.URL_AD_PRODUCT_DETAIL_H5, adJson);
    }

    @Override
    protected PlaceAdvertisementPresenter createPresenter() {
        return new PlaceAdvertisementPresenter(this);
    }

}

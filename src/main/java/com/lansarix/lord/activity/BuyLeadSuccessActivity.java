/*
 * Confirms a completed lead purchase, showing the price and valuation beans passed in the intent
 * and a three-column grid of recommended lead strings. initData binds the intent data, builds the
 * grid, then asks the presenter for data, and showRecommendList fills the grid. The guide type
 * from the intent decides what leaving does: with 0, tapping a grid item posts
 * RecommendLeadsClickEvent and closes; with 1, any back navigation posts GivenFreeLeadEvent.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.eventbus.RecommendLeadsClickEvent;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.bean.response.LeadsValuationBean;
import com.lansarix.lord.binder.RecommendLeadsBinder;
import com.lansarix.lord.databinding.ActivityBuyLeadsSuccessBinding;
import com.lansarix.lord.databinding.ItemRecommendLeadsBinding;
import com.lansarix.lord.event.GivenFreeLeadEvent;
import com.lansarix.lord.presenter.BuyLeadSuccessPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/buy_leads_success_activity", name = "购买leads成功页面")
public class BuyLeadSuccessActivity extends BaseDataBindingActivity<BuyLeadSuccessPresenter, ActivityBuyLeadsSuccessBinding> {

    private PowerAdapter adapter;

    //引导类型
    private int guideType = 0;

    private LeadsPriceBean priceBean;
    private LeadsValuationBean valuationBean;

    @Override
    public void initData() {
        // Defaults to 0 when absent, which is the only value that enables grid taps.
        guideType = getIntent().getIntExtra("intentkey_user_guide_type", 0);
        priceBean = (LeadsPriceBean) getIntent().getSerializableExtra("intentkey_pricebean");
        valuationBean = (LeadsValuationBean) getIntent().getSerializableExtra("intentkey_valuationbean");

        // The beans go to the layout as read, so missing extras reach it as null.
        binding.setPriceBean(priceBean);
        binding.setValuationBean(valuationBean);
        binding.setStatusCode(guideType);

        // Must come before requestData so the adapter exists when showRecommendList runs.
        setupRecommendList();

        presenter.requestData();
        // The top bar's left action and the title text both route to onBackPressed, so either one
        // posts the guide type 1 event.
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.textTitle.setOnClickListener(this::onBackClick);
        presenter.start();
    }

    @Override
    public void initViews() {
    }

    private void setupRecommendList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        binding.recyclerView.setAdapter(adapter);

        RecommendLeadsBinder binder = new RecommendLeadsBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemRecommendLeadsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecommendLeadsBinding> holder, @NonNull String payload) {
                // For any guide type other than 0, taps do nothing.
                if (guideType == 0) {
                    EventBus.getDefault().post(new RecommendLeadsClickEvent(payload));
                    finish();
                }
            }
        });
        adapter.register(String.class, binder);
    }

    @Override
    protected BuyLeadSuccessPresenter createPresenter() {
        return new BuyLeadSuccessPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_leads_success;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public void showRecommendList(HallRecommendListBean hallRecommendListBean) {
        // A null bean or an empty list leaves whatever items the grid already shows.
        if (hallRecommendListBean == null) {
            return;
        }
        //展示列表;
        List<String> recommendList = hallRecommendListBean.getRecommendList();
        if (recommendList != null && recommendList.size() > 0) {
            adapter.setItems(recommendList);
        }
    }

    /**
     * 返回按钮
     *
     * @param view {@link View}
     */
    private void onBackClick(final View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted only after the default back handling has run.
        super.onBackPressed();

        if (guideType == 1) {
            EventBus.getDefault().post(new GivenFreeLeadEvent());
        }
    }

    @Override
    public void setupDefaultStatusBar() {
        super.setupDefaultStatusBar();
    }
}

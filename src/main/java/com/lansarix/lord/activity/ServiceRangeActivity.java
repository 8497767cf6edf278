/*
 * Shows a fixed list of service ranges from ServiceRangeProvider in a vertical list and hands the
 * tapped one back to the caller. initViews builds the list once. Tapping a row puts the chosen
 * ServiceRangeBean into the result Intent under "intentkey_servicerangebean", sets RESULT_OK and
 * closes the screen, so a caller only receives the choice if it started this screen for a result.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceRangeBean;
import com.lansarix.lord.binder.ServiceRangeBinder;
import com.lansarix.lord.databinding.ActivityServiceRangeBinding;
import com.lansarix.lord.utils.ServiceRangeProvider;

@Route(path = "/app/service_range_activity", name = "添加商品——服务范围页面")
public class ServiceRangeActivity extends BaseDataBindingActivity<BasePresenter, ActivityServiceRangeBinding> {

    /**
     * Created in initRecyclerView, so it stays null until initViews has run.
     */
    private PowerAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        initRecyclerView(binding.rangeList);
    }

    private void initRecyclerView(RecyclerView rvList) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(createItemDecoration());
        adapter = new PowerAdapter();
        rvList.setAdapter(adapter);
        // Registering this binder for ServiceRangeBean lets the adapter bind every item of that
        // class with it, so each row gets the same click listener.
        BindingItemBinder binder = new ServiceRangeBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<ServiceRangeBean, ViewDataBinding>) (holder, item) -> {
            Intent intent = new Intent();
            intent.putExtra("intentkey_servicerangebean", item);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        adapter.register(ServiceRangeBean.class, binder);
        // 设置数据
        adapter.setItems(ServiceRangeProvider.getServiceRanges());
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        // The divider is 1 dp, converted to pixels for the current screen density, and is drawn
        // with the divider_d8_padding16 drawable.
        RecyclerView.ItemDecoration decoration = new
                NormalLLRVDecoration(getApplicationContext(), ScreenUtils2.dp2px(getApplicationContext(), 1.0F),
                R.drawable.divider_d8_padding16);
        return decoration;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_range;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}

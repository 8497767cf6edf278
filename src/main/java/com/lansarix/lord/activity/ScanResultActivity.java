/*
 * Shows a scan result in one of two layouts: with a ScanInfoBean extra it binds the product, its
 * price and its image into the top section, and without one it shows the raw scanned text in the
 * bottom section under a prompt title.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.databinding.ActivityScanResultBinding;

@Route(path = "/app/scan_result_activity", name = "扫描结果")
public class ScanResultActivity extends BaseDataBindingActivity<BasePresenter, ActivityScanResultBinding> {
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        ScanInfoBean scanBean = (ScanInfoBean) getIntent().getSerializableExtra("intentkey_scan_bean");
        String result = getIntent().getStringExtra("intentkey_scan_result");
        // A missing bean means the scan did not match a product, so only the raw result string is
        // shown, which may be null.
        if (scanBean == null) {
            binding.topbar.setTopbarTitleText("提示");
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.GONE);
            binding.tvTitle.setText(result);
        } else {
            binding.topbar.setTopbarTitleText("扫描结果");
            binding.llBottom.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.VISIBLE);
            binding.setScanInfo(scanBean);
            // A null price or exactly "0.00" shows the no-suggested-price text instead of a
            // number.
            if (scanBean.getPrice() != null && !scanBean.getPrice().equals("0.00")) {
                binding.tvResult.setText(scanBean.getPrice());
            } else {
                binding.tvResult.setText("暂无建议零售价");
            }
            // The image view is hidden when the URL is null or empty, and Glide loads it only
            // otherwise.
            if (scanBean.getImg() != null && !TextUtils.isEmpty(scanBean.getImg())) {
                binding.ivIcon.setVisibility(View.VISIBLE);
                Glide.with(this).load(scanBean.getImg()).into(binding.ivIcon);
            } else {
                binding.ivIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }
}

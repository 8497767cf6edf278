/*
 * Shows and edits a community's dividend split as a miner percentage and an owner percentage,
 * using a seek bar from 0 to 100. The community arrives as a serializable intent extra and
 * getCommunity caches it on first read. initViews must make that read before save uses the
 * community field directly. The seek bar is enabled only when my_role is 1. The activity is also
 * the DynamicTextCallback for a guide text request and fills in the name and description from the
 * JSON it returns.
 */
package com.lansarix.lord.activity;

import android.view.View;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.databinding.ActivityFundBonusBinding;
import com.lansarix.lord.presenter.FundBonusPresenter;

/**
 * 基金分红
 */
@Route(path = "/app/fund_bonus_activity", name = "基金分红页面")
public class FundBonusActivity extends BaseDataBindingActivity<FundBonusPresenter, ActivityFundBonusBinding> implements DynamicTextCallback {

    private CommunityInfo community;
    private boolean isOwner;

    @Override
    protected FundBonusPresenter createPresenter() {
        return new FundBonusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_bonus;
    }

    /**
     * Reads the intent extra only while the cache is null; if the extra is missing this returns
     * null on every call.
     */
    private CommunityInfo getCommunity() {
        if (community == null) {
            community = (CommunityInfo) getIntent().getSerializableExtra("intentkey_community_bean");
        }

        return community;
    }

    private void setupSeekBar() {
        double percent = getCommunity().getPercentage();
        binding.seekBar.setProgressDrawable(ResourceUtils.getResources()
                .getDrawable(isOwner ? R.drawable.custom_seekbar_progress_enable : R.drawable.custom_seekbar_progress_disable));
        binding.seekBar.setEnabled(isOwner);
        // 显示 0~100
        binding.seekBar.setMax(100);
        // The cast truncates the stored percentage, e.g. 37.8 sets a progress of 37.
        int percentInt = (int) percent;
        // 设置初始 进度
        binding.seekBar.setProgress(percentInt);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes such as the initial setProgress are ignored, so the labels
                // keep their initViews text until the user drags.
                if (!fromUser) {
                    return;
                }

                binding.minerPercent.setText(progress + "%");
                // The owner share is the complement of the miner share, e.g. dragging to 30 shows
                // 30% and 70%.
                int oppositeNumber = 100 - progress;
                binding.ownerPercent.setText(oppositeNumber + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onSuccess(String model, String msg) {
        DynamicTxtBean bean = JSON.parseObject(model, DynamicTxtBean.class);
        // The texts are updated only when the parsed bean has content; otherwise they keep their
        // layout values.
        if (bean != null && bean.getContent() != null) {
            binding.nameText.setText(bean.getTitle());
            binding.descText.setText(bean.getContent());
        }
    }

    public void updatePercentage(int progress) {
        getCommunity().setPercentage(progress);
        binding.setCommunityInfo(getCommunity());
    }

    /**
     * 保存分红设置
     */
    public void save(View v) {
        int progress = binding.seekBar.getProgress();
        // Sends the current integer progress (0–100) with the cached community's id; community was
        // filled by getCommunity during initViews.
        presenter.updateFundPercent(community.getCid(), progress);
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void initViews() {

        binding.setCommunityInfo(getCommunity());

        // isOwner must be set before setupSeekBar, which reads it to choose the drawable and
        // enable the bar.
        isOwner = getCommunity().getMy_role() == 1;
        binding.setShowPercent(isOwner);

        binding.topbar.setOnClickTopbarRightListener(() -> {
            if (community != null) {
                ActivityRouter.openBonusRecord(this, community.getCid());
            }
        });

        setupSeekBar();

        double percent = getCommunity().getPercentage();
        // The first labels come from the double value, so 30.0 shows as "30.0 %" and "70.0 %".
        // After a drag the labels read "30%" and "70%".
        binding.minerPercent.setText(percent + " %");
        binding.ownerPercent.setText(100 - percent + " %");

        // The result arrives through this activity's onSuccess or onFailure.
        presenter.fetchGuideInfo(this, "lztj06");
    }

}

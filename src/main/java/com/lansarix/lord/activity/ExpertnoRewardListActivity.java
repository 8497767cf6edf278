/*
 * Shows two swipeable reward lists for one expert account. Both are built from the expert id and
 * content type in the launching intent and differ only in the last newInstance argument, 1 or 2.
 * The tab views and the ViewPager stay in step: a tab click changes the page, and the page
 * listener stores the index and pushes it into the binding. The expert name and a statistics
 * object from the intent are bound for display.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.lord.databinding.ActivityExpertnoRewardListBinding;
import com.lansarix.lord.fragment.ExpertnoRewardListFragment;

import java.util.ArrayList;

/**
 * 专家号打赏列表
 */
@Route(path = "/app/expertno_reward_list_activity", name = "专家号打赏列表页")
public class ExpertnoRewardListActivity extends BaseDataBindingActivity<BasePresenter, ActivityExpertnoRewardListBinding> {

    /**
     * Index 0 holds the list built with 1 and index 1 the list built with 2, matching the two tab
     * ids handled in onTabClick.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Updated by the page listener and used by initViews for the first page, which is 0 at start.
     */
    private int currentTab = 0;
    private long expertId;
    private int contentType;
    private String expertName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expertno_reward_list;
    }

    /**
     * This must run after initViews reads the extras, because each fragment is built from expertId
     * and contentType at creation time.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(ExpertnoRewardListFragment.newInstance(expertId, contentType, 1));
        fragments.add(ExpertnoRewardListFragment.newInstance(expertId, contentType,2));
    }

    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Only onPageSelected does work. It records the index and sets tabIndex on the binding,
        // which covers both swipes and tab clicks.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                binding.setTabIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    public void onTabClick(View v) {
        switch (v.getId()) {
            // Clicks from views other than these two tab ids are ignored.
            case R.id.tab_fudou: {
                binding.viewPager.setCurrentItem(0);
                break;
            }
            case R.id.tab_diamond: {
                binding.viewPager.setCurrentItem(1);
                break;
            }
        }
    }

    @Override
    public void initViews() {
        // Missing extras give 0 for the numbers and null for the name.
        expertId = getIntent().getLongExtra("intentkey_expertno_id", 0);
        contentType = getIntent().getIntExtra("intentkey_content_type", 0);
        expertName = getIntent().getStringExtra("intentkey_expertno_name");
        binding.setExpertName(expertName);
        // The statistics object comes from a Serializable extra and is null when absent.
        StatisticsResponse.CommonStatics statics = (StatisticsResponse.CommonStatics) getIntent().getSerializableExtra("intentkey_commonstatics");
        binding.setCommonStatics(statics);
        // Order matters: the extras are read first, then the fragments are built, then the pager
        // is attached, and only then is the starting page selected.
        initFragments();
        initViewPager();
        binding.viewPager.setCurrentItem(currentTab);
    }

}

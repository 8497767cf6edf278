/*
 * Shows statistics for one expert account on two swipeable pages, the first for articles and the
 * second for videos. initViews reads the ExpertnoBean from the intent and binds it, then builds
 * two StatisticsFragment pages and attaches them to the pager. The pager's page-change listener
 * keeps currentTab and the binding's page index in step, and the two tab buttons only move the
 * pager.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ActivityExpertnoDataBinding;
import com.lansarix.lord.presenter.ExpertnoDataRequest;
import com.lansarix.lord.fragment.StatisticsFragment;

import java.util.ArrayList;

@Route(name = "专家号数据页", path = "/app/expertno_data_activity")
public class ExpertnoDataActivity extends BaseDataBindingActivity<ExpertnoDataRequest, ActivityExpertnoDataBinding> {

    private ArrayList<Fragment> fragments;
    /**
     * Pager position: 0 is the article page and 1 is the video page.
     */
    private int currentTab = 0;

    private ExpertnoBean expert;

    /**
     * Clicks from any view other than the two tabs are ignored.
     */
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_article:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_video:
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // expert comes straight from the intent extra with no null check, so that extra is
        // required.
        long expertId = expert.getExpertId();
        // The expert's name is passed as the fragment's topics argument.
        String topics = expert.getExpertName();
        // Types 1 and 2 are added in this order, which makes them pager positions 0 and 1, the
        // same positions onTabClick uses.
        fragments.add(StatisticsFragment.newInstance(expertId, topics, 1));
        fragments.add(StatisticsFragment.newInstance(expertId, topics, 2));
    }

    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Updates the binding's page index so the tab views follow swipes as well as
                // clicks.
                binding.setPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViews() {
        expert = (ExpertnoBean) getIntent().getSerializableExtra("intentkey_expertno_bean");
        binding.setExpert(expert);
        initFragments();
        initViewPager();
        // currentTab is still 0 here, so the pager opens on the article page.
        binding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    protected ExpertnoDataRequest createPresenter() {
        return new ExpertnoDataRequest(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expertno_data;
    }

}

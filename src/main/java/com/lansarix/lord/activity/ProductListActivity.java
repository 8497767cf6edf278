/*
 * Lists a user's products in a tabbed ViewPager. initData reads the target uid and a pick-mode
 * flag from the intent, sets two binding flags, and builds the tag list, which holds only an "all"
 * tag with id 0. It then creates one ProductListFragment per tag and calls initTabs. initTabs
 * connects a MagicIndicator navigator and the pager both ways: a tap on a title moves the pager,
 * and pager events move the indicator. The screen finishes when a Move2LocationEvent is delivered.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityProductListBinding;
import com.lansarix.lord.presenter.ProductListPresenter2;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/product_list_activity", name = "产品列表页面")
public class ProductListActivity extends BaseDataBindingActivity<ProductListPresenter2, ActivityProductListBinding> {

    /**
     * Uid of the user whose products are listed, read from the intent.
     */
    private String uid;

    /**
     * Passed to every fragment and bound to the layout as isMyGoods.
     */
    private boolean pickProduct;//是否用于选择产品

    /**
     * Index-aligned with tags: the fragment at position i is built from the tag at position i.
     */
    private List<BaseListFragment> fragments;
    private AssetTabAdapter tabAdapter;

    /**
     * getCount returns its size, so there are exactly as many titles as fragments.
     */
    private List<TagBean> tags;

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // Order matters here: tags must be filled before createFragments, and fragments must exist
        // before initTabs hands them to the adapter.
        super.initData();
        uid = getIntent().getStringExtra("intentkey_uid");
        pickProduct = getIntent().getBooleanExtra("intent_pick_product", false);
        binding.setIsMyGoods(pickProduct);
        // isMyRecommend is true only when the listed uid equals the logged-in user's uid.
        binding.setIsMyRecommend(uid.equals(UserManager.selectUid()));
        tags = new ArrayList<>();
        tags.add(new TagBean(0, ResourceUtils.getString(R.string.all)));
        createFragments(uid);
        initTabs();
    }

    private void createFragments(String uid) {
        fragments = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            int tid = tags.get(i).getTid();
            fragments.add(ProductListFragment.newInstance(uid, tid, 1, pickProduct));
        }
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Pivot scroll keeps the selected title scrolled toward the middle, and non-adjust mode
        // lets titles keep their own width in a scrolling row instead of sharing the width evenly.
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tags.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView titleView = new ColorChangeTitleView(context);
                // Padding is given in raw pixels, unlike the indicator sizes below, which are
                // converted from dp.
                titleView.setPadding(20, 20, 20, 20);
                titleView.setText(tags.get(index).getName());
                titleView.setNormalColor(getResources().getColor(R.color.color_4D444444));
                titleView.setTextColor(getResources().getColor(R.color.color_4D444444));
                titleView.setSelectedColor(getResources().getColor(R.color.base_green));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a fixed 18dp line instead of one sized to the title. A radius
                // of 1.5dp, half the 3dp height, rounds the ends fully.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        // Forwards every pager callback to the indicator so it follows swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        });
        // The adapter takes the same fragments list, so the page order matches the title order.
        tabAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void move2LocationEvent(Move2LocationEvent event) {
        // Closes the list when a location jump is posted, for example by
        // ProductDetailH5Activity.openLocation.
        finish();
    }

    public void recommendGoods(View view) {
        // Opens the default publish-product screen.
        ActivityRouter.openPublishProductDefault(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected ProductListPresenter2 createPresenter() {
        return new ProductListPresenter2(this);
    }

}

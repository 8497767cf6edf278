/*
 * Lists recommendation categories in a vertical RecyclerView and mirrors them as tabs in a
 * MagicIndicator above it. initViews sets up the list and asks the presenter for data;
 * setCategories then builds the tab navigator and fills the adapter from the same list, so tab
 * index and list position match. Tapping a tab marks it selected and scrolls the matching row to
 * the top, using scrollPending and pendingPosition to finish the move once a long scroll settles.
 * Tapping a row opens search with that category's text and closes this screen.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CategoryBean;
import com.lansarix.lord.binder.CategoryBinder;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityRecommendMoreBinding;
import com.lansarix.lord.presenter.RecommendMorePresenter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 首页推荐——更多页面
 */
@Route(name = "首页推荐——更多页面", path = "/app/recommend_more_activity")
public class RecommendMoreActivity extends BaseDataBindingActivity<RecommendMorePresenter, ActivityRecommendMoreBinding> {

    private PowerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<CategoryBean> categories;

    /**
     * Brings the row at position to the top of the list. Example with rows 3 to 9 visible:
     * position 2 or 3 uses smoothScrollToPosition; position 6 takes child 6 − 3 = 3 and scrolls by
     * its top offset; position 15 scrolls it into view and defers the final move to the scroll
     * listener.
     */
    private void scrollToPosition(int position) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisibleItem) {
            // target is at or above the first visible item, just smooth scroll to it.
            binding.categoryList.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem){
            // target is visible, scroll until it reaches the top.
            int movePosition = position - firstVisibleItem;
            // getChildAt counts laid-out children starting from the first visible row, not adapter
            // positions, which is why the offset from firstVisibleItem is used.
            View pre = binding.categoryList.getChildAt(movePosition);
            int top = pre.getTop();
            binding.categoryList.smoothScrollBy(0, top);
        } else {
            // target is below the visible range; scroll to it, then move it
            // to the top once scrolling has stopped.
            binding.categoryList.smoothScrollToPosition(position);
            pendingPosition = position;
            scrollPending = true;
        }
    }

    /**
     * Both fields are set by scrollToPosition and read and cleared by the scroll listener once
     * scrolling goes idle.
     */
    private boolean scrollPending;
    private int pendingPosition;
    /**
     * Created again on every non-empty setCategories call and handed to messageIndicator.
     */
    CommonNavigator commonNavigator;

    private RecyclerView.ItemDecoration createItemDecoration() {
        return new NormalLLRVDecoration(
                getApplicationContext(),
                ScreenUtils2.dp2px(getApplicationContext(), 1.0F),
                R.drawable.divider_grey_nopadding);
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Pivot scrolling is only turned on when there is more than one tab.
        commonNavigator.setEnablePivotScroll(categories.size() > 1);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the categories field each time, so the tab count follows whatever list
                // setCategories stored last.
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                simplePagerTitleView.setPadding(10, 10, 10, 10);
                simplePagerTitleView.setText(categories.get(index).getContent());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this indicator, so selection is pushed by hand;
                        // index is also a list position because tabs and rows come from the same
                        // list.
                        binding.messageIndicator.onPageSelected(index);
                        scrollToPosition(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line uses the fixed width set below (30dp, 3dp high)
                // rather than the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initViews() {
        // Must run before the load so that adapter and layoutManager exist when setCategories is
        // called.
        setupRecyclerView(binding.categoryList);
        // 请求推荐内容
        presenter.loadSearchMoreList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_more;
    }

    @Override
    protected RecommendMorePresenter createPresenter() {
        return new RecommendMorePresenter(this);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(createItemDecoration());
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        CategoryBinder categoryBinder = new CategoryBinder(this, new CategoryBinder.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(CategoryBean bean) {
                if (bean != null) {
                    // Opens search with the category's text, then the screen finishes even when
                    // bean is null.
                    ActivityRouter.openSearch(RecommendMoreActivity.this, bean.getContent());
                }
                finish();
            }
        });
        // Ties CategoryBean items to this binder, so every item of that type in the adapter is
        // drawn by it.
        adapter.register(CategoryBean.class, categoryBinder);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a finished scroll completes a deferred move. The flag is cleared before the
                // call so it runs once; the follow-up normally hits the visible branch, and it
                // only arms the flag again if the row is still below the screen.
                if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false;
                    scrollToPosition(pendingPosition);
                }
            }
        });
    }

    public void setCategories(List<CategoryBean> categories) {
        this.categories = categories;
        // A null or empty list changes nothing, so the tabs and rows from an earlier call stay in
        // place.
        if (categories != null && categories.size() > 0) {
            initIndicator();
            adapter.setItems(categories);
        }
    }
}

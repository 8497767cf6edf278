/*
 * Shows the user's balance and a breakdown of income by type, as a pie chart and as a list.
 * initViews fills in the balance from UserManager, styles the chart and asks the presenter to load
 * the aggregated income. showIncome then passes the same type list to both the chart and the
 * RecyclerView. A UserInfoUpdateEvent delivered on the main thread refreshes the balance. When no
 * type has a positive value, the chart is hidden and an empty-state image takes its place.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouIncomeBean;
import com.lansarix.lord.bean.response.FudouIncomeTypeValue;
import com.lansarix.lord.binder.PieChartBinder;
import com.lansarix.lord.databinding.ActivityFudouBinding;
import com.lansarix.lord.presenter.FudouPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福豆页面
 */
@Route(path = "/app/new_fudou_activity", name = "福豆页面")
public class FudouActivity extends BaseDataBindingActivity<FudouPresenter, ActivityFudouBinding> {

    /**
     * Replaced with a new adapter on each setupRecyclerView call, so a second showIncome swaps out
     * the list instead of appending to it.
     */
    private PowerAdapter adapter;
    private PieChartBinder typeBinder;

    /**
     * 配置PieChart
     */
    private void setupPieChart(PieChart pieChart) {
        // 不使用百分比值
        pieChart.setUsePercentValues(false);
        //隐藏描述
        pieChart.getDescription().setEnabled(false);

        // A tapped slice is highlighted, and the 5f selection shift set in updatePieData decides
        // how far it moves outward.
        pieChart.setHighlightPerTapEnabled(true);

        // 启用绘制中孔
        pieChart.setDrawHoleEnabled(true);

        // 设置孔半径
        pieChart.setHoleRadius(38f);

        // 启用旋转
        pieChart.setRotationEnabled(true);

        //隐藏Legend
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 打开福豆规则页
     */
    public void fudouRule(View v) {
        ActivityRouter.openNormalWeb(this, ApiPath.URL_FUDOURULE_H5);
    }

    /**
     * 打开福豆收益列表页
     */
    public void more(View v) {
        ActivityRouter.navigateToPath((Context) this, "/app/fudou_income_list_activity");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // Reads the balance from UserManager, not from the event, so the amount shown is whatever
        // UserManager holds at that moment.
        binding.setAmount(UserManager.selectBalance());
    }



    @Override
    public void initViews() {
        // The top bar's right button opens the detail page, the same route the income list screen
        // uses.
        binding.topbar.setOnClickTopbarRightListener(() -> ActivityRouter.navigateToPath((Context) FudouActivity.this, "/app/fudou_detailed_activity"));
        binding.setAmount(UserManager.selectBalance());
        //配置PieChart
        setupPieChart(binding.pieChart);
        presenter.loadFudouAggregation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fudou;
    }

    @Override
    protected FudouPresenter createPresenter() {
        return new FudouPresenter(this);
    }

    /**
     * 展示福豆收益
     */
    public void showIncome(FudouIncomeBean o) {

        binding.setIncome(o);


        List<FudouIncomeTypeValue> list = o.getContent();

        // A null or empty list skips both the chart and the list, and only swaps the chart for the
        // empty image.
        if (list != null && list.size() > 0) {
            //更新PieChart数据
            updatePieData(list, o.getTotal());
            //初始化RecyclerView
            setupRecyclerView(binding.incomeList, list);

        } else {
            binding.pieChart.setVisibility(View.GONE);
            binding.emptyChartImage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 更新PieChart数据
     */
    private void updatePieData(List<FudouIncomeTypeValue> list, String total) {

        //Pie数据
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            FudouIncomeTypeValue context = list.get(i);

            String value = context.getValue();

            if (!TextUtils.isEmpty(value)) {
                // Only values above zero become slices. For example, values "3", "0" and "" give
                // one slice with one color.
                if (Float.valueOf(value) > 0f) {

                    values.add(new PieEntry(Float.valueOf(context.getValue())));

                    // An entry without a color gets a fallback color, so colors stay in step
                    // with the slices.
                    if (!TextUtils.isEmpty(context.getColor())){
                        colors.add(Color.parseColor(context.getColor()));
                    } else {
                        colors.add(ColorTemplate.getHoloBlue());
                    }
                }
            }
        }

        // Visibility follows the slice count, not the list size. If every value is zero the empty
        // image shows, although the list below still shows every type.
        binding.pieChart.setVisibility(values.size() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyChartImage.setVisibility(values.size() > 0 ? View.GONE : View.VISIBLE);

        PieDataSet pieDataSet = new PieDataSet(values, "");

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);
        // colors is empty only when there are no slices, and then the dataset keeps its default
        // colors.
        if (colors.size() > 0){
            pieDataSet.setColors(colors);
        }
        PieData pieData = new PieData(pieDataSet);
        //隐藏数值
        pieData.setDrawValues(false);
        binding.pieChart.setData(pieData);

        // Forces a redraw so the new data appears at once.
        binding.pieChart.invalidate();
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView(RecyclerView recyclerView, List<FudouIncomeTypeValue> incomeList) {

        List<Object> items;
        if (incomeList == null) {
            items = new ArrayList<>();
        } else {
            // The raw cast passes the typed list as List<Object>, so the adapter is handed the
            // same list object as the chart data.
            items = (List) incomeList;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        typeBinder = new PieChartBinder(this);

        // Each FudouIncomeTypeValue item is rendered by PieChartBinder; no other item type is
        // registered.
        adapter.register(FudouIncomeTypeValue.class, typeBinder);

        adapter.setItems(items);

    }


}

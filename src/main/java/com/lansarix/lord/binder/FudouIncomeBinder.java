/*
 * Renders one day of income: a formatted date, a pie chart of the positive typed values, and a
 * nested list of those values. A tap on the expand text is reported to FudouIncomeClickListener.
 * Each bind reapplies the chart settings, rebuilds the chart data and creates a fresh adapter for
 * the nested list, so nothing carries over from a recycled row. When no value is positive, the
 * chart is hidden and expandIcon is shown instead.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.DateUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouIncomeBean;
import com.lansarix.lord.bean.response.FudouIncomeTypeValue;
import com.lansarix.lord.databinding.ItemFudouIncomeBinding;

import java.util.ArrayList;
import java.util.List;

public class FudouIncomeBinder extends BindingItemBinder<FudouIncomeBean, ItemFudouIncomeBinding> {

    private Context context;
    private FudouIncomeClickListener listener;

    /**
     * Both fields are replaced on every bind, so they only hold the adapter objects of the most
     * recently bound row.
     */
    private PieChartBinder typeAdapter;
    private PowerAdapter adapter;

    public FudouIncomeBinder(Context context, FudouIncomeClickListener listener) {
        this.context = context;
        this.listener = listener;
        int marginPx = DensityUtils.dp2px(context, 5f);
        new NormalVerGLRVDecoration2(context, marginPx, marginPx, R.drawable.transparent_divider);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFudouIncomeBinding> holder, @NonNull FudouIncomeBean incomeBean) {
        holder.binding.setIncome(incomeBean);
        // The bean's date is treated as seconds and multiplied by 1000 into milliseconds before it
        // is formatted as month and day.
        String date = DateUtils.formatDate(incomeBean.getDate() * 1000L, "MM月dd日");
        holder.binding.dateView.setText(date);

        setupChart(holder.binding.pieChart);

        List<FudouIncomeTypeValue> typeValues = incomeBean.getContent();

        // Null or empty content hides the chart and shows expandIcon; the type list is emptied
        // in that case.
        if (null != typeValues && typeValues.size() > 0) {
            bindPieChart(typeValues, incomeBean.getTotal(), holder.binding);
            setupTypeList(holder.binding.incomeList, typeValues);
        } else {
            holder.binding.pieChart.setVisibility(View.GONE);
            holder.binding.expandIcon.setVisibility(View.VISIBLE);
            setupTypeList(holder.binding.incomeList, typeValues);
        }

        holder.binding.expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The position is read when the tap happens, so it reflects moves made since
                    // binding. It can be RecyclerView.NO_POSITION if the row is no longer in the
                    // adapter.
                    listener.onItemClick(holder.getAdapterPosition(), incomeBean);
                }
            }
        });
    }

    /**
     * 设置收益类型列表
     */
    private void setupTypeList(RecyclerView recyclerView, List<FudouIncomeTypeValue> typeValues) {

        List items;
        // A null list becomes an empty one, so the nested RecyclerView still gets an adapter and
        // simply shows no rows.
        if (null == typeValues) {
            items = new ArrayList<>();
        } else {
            items = typeValues;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Each call creates a new PowerAdapter with a new PieChartBinder, replacing whatever
        // adapter the recycled RecyclerView held.
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        typeAdapter = new PieChartBinder(context);
        adapter.register(FudouIncomeTypeValue.class, typeAdapter);
        adapter.setItems(items);
    }

    private void setupChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawHoleEnabled(true);
        // In this charting library the hole radius is a percentage of the pie radius. The legend
        // and description are turned off so only the slices show.
        chart.setHoleRadius(38f);

        chart.setRotationEnabled(true);
        chart.getLegend().setEnabled(false);
    }

    /**
     * 绑定饼状图
     */
    private void bindPieChart(List<FudouIncomeTypeValue> typeValues, String total, ItemFudouIncomeBinding binding) {

        List<PieEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int index = 0; index < typeValues.size(); ++index) {
            FudouIncomeTypeValue typeValue = typeValues.get(index);
            String valueStr = typeValue.getValue();
            // Empty values and values not above zero are skipped; a non-numeric string makes
            // Float.valueOf throw NumberFormatException. Example: values "3", "0" and "" give one
            // entry of 3. That entry takes its own color, or holo blue if its color is empty.
            if (!TextUtils.isEmpty(valueStr)) {
                float value = Float.valueOf(valueStr);
                if (value > 0) {
                    values.add(new PieEntry(Float.valueOf(typeValue.getValue())));
                    // An entry with an empty color gets a fallback color, so colors stay aligned
                    // with values.
                    if (!TextUtils.isEmpty(typeValue.getColor())) {
                        colors.add(Color.parseColor(typeValue.getColor()));
                    } else {
                        colors.add(ColorTemplate.getHoloBlue());
                    }
                }
            }
        }

        // Visibility depends on the entries actually kept. A non-empty list whose values are all
        // zero or empty still hides the chart and shows expandIcon.
        binding.pieChart.setVisibility(values.size() > 0 ? View.VISIBLE : View.GONE);
        binding.expandIcon.setVisibility(values.size() > 0 ? View.GONE : View.VISIBLE);

        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        // With no entries there are no colors, and the data set keeps its default color list.
        if (colors.size() > 0) {
            dataSet.setColors(colors);
        }

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);

        binding.pieChart.setData(data);
        binding.pieChart.invalidate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fudou_income;
    }

    public interface FudouIncomeClickListener {
        void onItemClick(int position, FudouIncomeBean incomeBean);
    }

}

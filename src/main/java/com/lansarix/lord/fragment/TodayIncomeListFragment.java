/*
 * Configures a paged list of today's income records through the hooks of BaseListFragment: a
 * request key with the income type as the only parameter, JSON parsing of each response into
 * TodayIncomeItem beans, a binder for those beans, and a transparent background with 6dp gaps and
 * an empty-box image when nothing comes back.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TodayIncomeItem;
import com.lansarix.lord.binder.TodayIncomeBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class TodayIncomeListFragment extends BaseListFragment {

    private int type;

    public static TodayIncomeListFragment newInstance(int type) {

        Bundle args = new Bundle();

        args.putInt("intentkey_type", type);

        TodayIncomeListFragment fragment = new TodayIncomeListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public int getIncomeType() {

        // 0 counts as unset, so the argument is read, defaulting to 1 when absent; an instance
        // created with type 0 re-reads it on every call and still returns 0.
        if (type == 0) {

            type = getArguments().getInt("intentkey_type", 1);
        }

        return type;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setTransparentBackground();
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected int getModelType() {
        return R.string.today_have_no_income;
    }


    @Override
    public List fetchData(String jsonData) {

        // Expects a JSON object whose list field holds an array of TodayIncomeItem records.
        JSONObject jsonObject = JSON.parseObject(jsonData);

        return JSON.parseArray(jsonObject.getString("list"), TodayIncomeItem.class);
    }

    @Override
    public Param[] getParams() {

        // The value from getIncomeType is sent as the type parameter.
        return new Param[]{

                new Param("type", getIncomeType())
        };

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getActivity(), ScreenUtils2.dp2px(6.0F),
                R.color.transparent);
    }

    @Override
    public TypeBinding[] getBinderPairs() {

        return new TypeBinding[]{

                new TypeBinding<>(TodayIncomeItem.class, new TodayIncomeBinder())
                ,

        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/fudou/todayIncomeHistory";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}

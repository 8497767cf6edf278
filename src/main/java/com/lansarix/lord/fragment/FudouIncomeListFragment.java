/*
 * Shows a paged list of aggregated FudouIncomeBean records, each carrying an open flag. Tapping a
 * row flips that flag and redraws just that row. On the first page, the first record starts open.
 * Rows are separated by transparent spacing.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouIncomeBean;
import com.lansarix.lord.binder.FudouIncomeBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

public class FudouIncomeListFragment extends BaseListFragment {

    public static FudouIncomeListFragment newInstance() {
        Bundle args = new Bundle();
        FudouIncomeListFragment fragment = new FudouIncomeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String data) {
        List list = JSON.parseArray(data, FudouIncomeBean.class);
        // Only the first page gets a default open item, and only its element 0. For a first page
        // of 3 records, item 0 opens, while items 1 and 2, and every later page, keep the open
        // value they were parsed with.
        if (presenter.isFirstPage()) {
            if (list != null && list.size() > 0) {
                ((FudouIncomeBean) list.get(0)).setOpen(true);
            }
        }
        return list;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a 6 dp transparent gap between rows. requireNonNull throws if the fragment has no
        // activity.
        return new NormalLLRVDecoration(Objects.requireNonNull(getActivity()),
                ScreenUtils2.dp2px(getAppContext(), 6.0F), R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        FudouIncomeBinder fudouIncomeBinder = new FudouIncomeBinder(getActivity(), new FudouIncomeBinder.FudouIncomeClickListener() {
            @Override
            public void onItemClick(int position, FudouIncomeBean fudouIncomeBean) {
                // The flag lives on the bean itself, so it survives rebinding. Only the tapped
                // position is redrawn to show the new state.
                fudouIncomeBean.setOpen(!fudouIncomeBean.isOpen());
                adapter.notifyItemChanged(position);
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(FudouIncomeBean.class, fudouIncomeBinder),
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/fudou/aggregation/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // An empty array means only the base list's own paging values go with the request.
        return new Param[0];
    }
}

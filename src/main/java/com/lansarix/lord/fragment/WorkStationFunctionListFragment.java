/*
 * Shows a grid of function entrances, five per row, parsed from the "jumble/recovery/getApplet"
 * response. It sends the request without parameters. The list base class takes the request key,
 * params and parser defined here. Tapping an entrance opens either an applet detail page or the
 * applet list, depending on the item's type. An empty result shows the shared no-data image and
 * text.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WsFunctionBean;
import com.lansarix.lord.binder.WsFunctionEntranceBinder;
import com.lansarix.lord.databinding.ItemWsFunctionEntranceBinding;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class WorkStationFunctionListFragment extends BaseListFragment {

    private WsFunctionEntranceBinder createAdapter() {
        WsFunctionEntranceBinder binder = new WsFunctionEntranceBinder(getActivity());
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<WsFunctionBean, ItemWsFunctionEntranceBinding>() {

            @Override
            public void onItemClick(BindingHolder<ItemWsFunctionEntranceBinding> helper, @NonNull WsFunctionBean wsFunctionBean) {
                // Type 1 opens the applet detail with id 0, and type 2 opens the applet list.
                // Items of any other type do nothing when tapped.
                switch (wsFunctionBean.getType()){
                    case 1:
                        NavigationUtils.toAppletDetail(context,0l);
                        break;
                    case 2:
                        NavigationUtils.toAppletList(context);
                        break;
                }
            }
        });
        return binder;
    }

    public static WorkStationFunctionListFragment newInstance() {
        Bundle bundle = new Bundle();
        WorkStationFunctionListFragment fragment = new WorkStationFunctionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ListPresenter createPresenter() {
        // The presenter gets this fragment's request key and the fixed argument 2.
        return new ListPresenter<>(getRequestKey(), this, 2);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Only WsFunctionBean rows are registered, so fetchData must return items of that class.
        return new TypeBinding[]{
                new TypeBinding<>(WsFunctionBean.class, createAdapter())
        };
    }

    @Override
    public List fetchData(String resultStr) {
        // An empty or null response gives an empty list, not null, so the base class still gets a
        // list.
        if (TextUtils.isEmpty(resultStr)) {
            return new ArrayList();
        }

        return JSON.parseArray(resultStr, WsFunctionBean.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The refreshing flag is set before the layout manager is replaced.
        presenter.setRefreshing(true);
        setListModel(2);
        // The GridLayoutManager replaces the recycler's layout after super.initView has set it up,
        // so entrances show in rows of five.
        getRecyclerView().setLayoutManager(new GridLayoutManager(context,5));
    }

    @Override
    public Param[] getParams() {
        // The request is sent without parameters.
        return new Param[0];
    }

    @Override
    public String getRequestKey() {
        return "jumble/recovery/getApplet";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_data;
    }

}

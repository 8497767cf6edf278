/*
 * Lists the demands the user has answered. They are loaded from the shared listFeed endpoint with
 * the type and name given to newInstance, and read from the answeredDemandList of the response.
 * Rows can only be opened, not deleted, and this tab has no event handler, so its rows change only
 * when the list is loaded again.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.binder.SolveDemandBinder;
import com.lansarix.lord.databinding.LayoutWorkSolveDemandBinding;
import com.lansarix.lord.presenter.SolveDemandPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class WorkSolveDemandFragment extends BaseListFragment {
    /**
     * Created in createPresenter; no row action in this class calls it.
     */
    SolveDemandPresenter presenter;
    private int type;
    private String name;

    /**
     * Adds 20 raw pixels under each row.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = 20;
        }
    };

    /**
     * Type and name are kept in the arguments so getParams can rebuild the same request after
     * recreation.
     */
    public static WorkSolveDemandFragment newInstance(int type, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("work_manager_type", type);
        bundle.putString("work_manager_name", name);

        WorkSolveDemandFragment workSolveDemandFragment = new WorkSolveDemandFragment();
        workSolveDemandFragment.setArguments(bundle);
        return workSolveDemandFragment;
    }

    @Override
    protected SolveDemandPresenter createPresenter() {
        this.presenter = new SolveDemandPresenter(getRequestKey(), this);
        return presenter;
    }

    public String getName() {
        // Re-reads the argument on every call, so the result always matches what newInstance
        // stored.
        name = getArguments().getString("work_manager_name");
        return name;
    }

    public int getType() {
        type = getArguments().getInt("work_manager_type");
        return type;
    }

    @Override
    public Param[] getParams() {
        // Type and name from the arguments, plus the list that fetchData reads, are what separate
        // this tab from the sibling tabs that share the same request key.
        return new Param[]{
                new Param("type", getType()),
                new Param("name", getName()),
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Built without a listener, so these rows expose no delete action.
        SolveDemandBinder solveDemandBinder = new SolveDemandBinder();
        solveDemandBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkManagerBean.WorkManagerData, LayoutWorkSolveDemandBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutWorkSolveDemandBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
                // The detail screen is opened with the id of the nested demand feed, not the row's
                // own id, because each row wraps the demand that was answered.
                NavigationUtils.toDemandDetail(getActivity(),data.getDemandFeed().getId()+"", holder.getLayoutPosition(), 1, false);
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(WorkManagerBean.WorkManagerData.class, solveDemandBinder),
        };
    }

    @Override
    public List fetchData(String response) {
        // From the response bean, which also holds the other tabs' lists, only the answered-demand
        // list becomes rows.
        WorkManagerBean workManagerBean = JSON.parseObject(response, WorkManagerBean.class);
        return workManagerBean.getAnsweredDemandList();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setListModel(2);
        // Attached after super.initView, which is expected to have created the RecyclerView.
        getRecyclerView().addItemDecoration(getItemDecoration());
    }

    @Override
    public String getRequestKey() {
        // Shared with the three publish tabs.
        return "workstation/managementTabInfo/listFeed";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_solve_demand_data;
    }

}

/*
 * Shows purchased-service orders as a paged list from "workstation/managementTabInfo/listFeed",
 * sending the type and name given to newInstance as request parameters. fetchData pulls the
 * purchased-service list out of a parsed WorkManagerBean, and WorkBuyServiceBinder draws each
 * WorkManagerData row. A row's cancel button asks for confirmation through ServiceDeleteDialog
 * before the presenter cancels that order id, and tapping a row opens the order detail. showResult
 * shows a short toast and starts a refresh.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.binder.WorkBuyServiceBinder;
import com.lansarix.lord.databinding.LayoutWorkBuyServiceBinding;
import com.lansarix.lord.dialog.ServiceDeleteDialog;
import com.lansarix.lord.presenter.WorkBuyServicePresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class WorkBuyServiceFragment extends BaseListFragment {

    WorkBuyServicePresenter presenter;

    private String serviceName;

    private int type;

    public static WorkBuyServiceFragment newInstance(int type ,String serviceName) {
        Bundle args = new Bundle();
        args.putInt("work_manager_type",type);
        args.putString("work_manager_name",serviceName);
        WorkBuyServiceFragment fragment = new WorkBuyServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        WorkBuyServiceBinder binder = new WorkBuyServiceBinder(new WorkBuyServiceBinder.OnCancelClickListener() {
            @Override
            public void onCancelClick(final WorkManagerBean.WorkManagerData mData) {
                new ServiceDeleteDialog(activity, new ServiceDeleteDialog.ServiceDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The cancel request is sent only from onConfirm. mData is final so the
                        // dialog listener can capture that row's order id.
                        presenter.cancelOrder(mData.getOrderId());
                    }
                }).show();

            }
        });
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkManagerBean.WorkManagerData,
                LayoutWorkBuyServiceBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutWorkBuyServiceBinding> holder, @NonNull
                    WorkManagerBean.WorkManagerData item) {
                // The row's order id is the only value passed to the detail screen.
                NavigationUtils.toServiceOrderDetail(getActivity(),item.getOrderId());
            }
        });

        return new TypeBinding[] {
                new TypeBinding<>(WorkManagerBean.WorkManagerData.class, binder)
        };
    }

    @Override
    protected WorkBuyServicePresenter createPresenter() {
        presenter = new WorkBuyServicePresenter(getRequestKey(), this);
        return presenter;
    }



    @Override
    public String getRequestKey() {
        return "workstation/managementTabInfo/listFeed";
    }

    @Override
    public boolean isPaged() {
        return true;
    }


    /**
     * The getter reads the arguments again on every call and overwrites the field, so the field
     * holds only the last value read.
     */
    public String getServiceName() {
        serviceName = getArguments().getString("work_manager_name");
        return serviceName;
    }

    public int getType() {
        type = getArguments().getInt("work_manager_type");
        return type;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_buy_service_data;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        // The field initializer runs when the fragment is constructed, so the decoration already
        // exists when initView adds it.
        getRecyclerView().addItemDecoration(getItemDecoration());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /**
     * Shows msg briefly and then calls startRefreshing to begin a refresh of the list.
     */
    public void showResult(String msg){
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
        startRefreshing();
    }


    @Override
    public Param[] getParams() {
        // Both values come from the newInstance arguments and are read fresh each time the
        // parameters are built.
        return new Param[] { new Param("type",getType()), new Param("name",getServiceName())
                };
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
                .State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adds a 20 px gap below every row, including the last one.
            outRect.bottom = 20;
        }
    };

    @Override
    public List fetchData(String response) {

        WorkManagerBean bean = JSON.parseObject(response, WorkManagerBean.class);
        // The returned rows are the bean's purchased-service list, the WorkManagerData items that
        // the binder pairs expect.
        return bean.getPurchasedServiceList();

    }
}

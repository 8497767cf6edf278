/*
 * Shows the orders of one service. The service item passed to newInstance heads the list, and the
 * order entries parsed from the queryOrder response follow it. Each item class is paired with its
 * own binder: the header row can close the service through the presenter, and an order row opens
 * its order screen. onFeedRefreshed broadcasts a delete event for an order id and then finishes
 * the host activity. Every read of the arguments assumes the fragment was built through
 * newInstance.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.bean.WorkOrderDetailsBean;
import com.lansarix.lord.binder.WorkManagerCloseBinder;
import com.lansarix.lord.binder.WorkOrderDetailsBinder;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.WorkOrderDetailsPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class WorkOrderDetailsFragment extends BaseListFragment {
    private WorkOrderDetailsPresenter presenter;

    /**
     * Reads back the item stored by newInstance under the same key. If the fragment was created
     * without arguments, getArguments() returns null and this throws NullPointerException.
     */
    private WorkManagerBean.WorkManagerData getWorkManagerBean() {
        return (WorkManagerBean.WorkManagerData) getArguments().getSerializable("work_manager_bean");
    }

    /**
     * The key "work_manager_bean" must match the one getWorkManagerBean reads, or every later
     * lookup returns null.
     */
    public static WorkOrderDetailsFragment newInstance(WorkManagerBean.WorkManagerData workManagerBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("work_manager_bean", workManagerBean);

        WorkOrderDetailsFragment workOrderDetailsFragment = new WorkOrderDetailsFragment();
        workOrderDetailsFragment.setArguments(bundle);
        return workOrderDetailsFragment;
    }

    @Override
    protected WorkOrderDetailsPresenter createPresenter() {
        // The presenter is kept in a field so the close callback built in getBinderPairs can call
        // closeService on it.
        this.presenter = new WorkOrderDetailsPresenter(getRequestKey(), this);
        return presenter;
    }

    /**
     * The order id is sent as its decimal string, for example 42 becomes "42". The type is 3,
     * which is the only value WorkPublishServiceFragment's findPositionById accepts, so an open
     * service list can remove the row whose id matches.
     */
    public void onFeedRefreshed(String response, long orderId) {
        FeedRefreshEvent event = new FeedRefreshEvent(FeedRefreshEvent.ACTION_DELETE, orderId + "");
        event.setDemandOrService(3);
        EventBus.getDefault().post(event);

        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment is no longer attached, instead of failing
        // later on finish().
        Objects.requireNonNull(activity);
        activity.finish();
    }

    @Override
    public Param[] getParams() {
        // The service id comes from the arguments, so every load queries the service this fragment
        // was created for.
        return new Param[]{
                new Param("serviceId", getWorkManagerBean().getId()),
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The id to close is taken from the bound header item, which is the same object fetchData
        // puts at the top of the list.
        WorkManagerCloseBinder workManagerCloseBinder = new WorkManagerCloseBinder(new WorkManagerCloseBinder.WorkManagerCloseListener() {
            @Override
            public void onClose(WorkManagerBean.WorkManagerData workManagerBean) {
                presenter.closeService(workManagerBean.getId());
            }
        });
        // Tapping an order entry navigates with the order id nested in its detail object, not an
        // id on the entry itself.
        WorkOrderDetailsBinder workOrderDetailsBinder = new WorkOrderDetailsBinder(getActivity(), new WorkOrderDetailsBinder.WorkOrderDetailsListener() {
            @Override
            public void onDetails(WorkOrderDetailsBean workOrderDetailsBean) {
                NavigationUtils.toOrderDetail(getActivity(), workOrderDetailsBean.getDetail().getOrderId());
            }
        });

        // Rows are matched to binders by class: the header bean goes to the close binder, and each
        // parsed order goes to the details binder.
        return new TypeBinding[]{
                new TypeBinding<>(WorkManagerBean.WorkManagerData.class, workManagerCloseBinder),
                new TypeBinding<>(WorkOrderDetailsBean.class, workOrderDetailsBinder)
        };
    }

    @Override
    public List fetchData(String response) {
        // The header item is added before the parsed entries so that it sits first, above the
        // orders from the response.
        List list = new ArrayList();
        list.add(getWorkManagerBean());
        list.addAll(JSON.parseArray(response, WorkOrderDetailsBean.class));

        return list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setListModel(2);
    }

    @Override
    public String getRequestKey() {
        // The endpoint path also serves as the request key handed to the presenter in
        // createPresenter.
        return "workstation/service/queryOrder";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

}

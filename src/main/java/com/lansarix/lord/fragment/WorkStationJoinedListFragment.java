/*
 * Lists the workstations the user has joined, filtered by type, inside WorkStationActivity. Each
 * row is bound by one of two binders depending on the user's role. Admin rows and member rows both
 * tell the activity which station was selected, and member rows can also apply to join or enter.
 * Unless showAll is set, fetchData keeps only the first three stations and adds a "more" text row.
 * Tapping that row reloads with the full list. After each load, a layout listener sizes and shows
 * the activity's list container to fit the number of adapter items. A community-change event
 * triggers a refresh.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.WorkStationActivity;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.binder.AdminWorkStationBinder;
import com.lansarix.lord.binder.WorkStationBinder;
import com.lansarix.lord.databinding.ItemLoadMoreBinding;
import com.lansarix.lord.databinding.ItemWorkStationBinding;
import com.lansarix.lord.presenter.WorkStationListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkStationJoinedListFragment extends BaseListFragment {

    /**
     * workStationType stays 0 until read from the arguments. showAll starts false and becomes true
     * only when the "more" row is tapped.
     */
    int workStationType;
    boolean showAll;

    /**
     * Keeps the typed presenter so the member binder can call applyToJoin.
     */
    private WorkStationListPresenter presenter;

    private AdminWorkStationBinder createAdminBinder() {
        AdminWorkStationBinder binder = new AdminWorkStationBinder(getActivity(), isPublish());
        // Admin rows only forward the tapped station to the activity through openWorkStation.
        binder.setOnItemClickListener((helper, data) -> {
            openWorkStation(helper, data);
        });
        return binder;
    }

    private WorkStationBinder createMemberBinder() {
        WorkStationBinder binder = new WorkStationBinder(isPublish(), new WorkStationBinder.MemberWorkStationListener() {
            @Override
            public void onApplyClick(WorkStationInfo data, int position) {
                presenter.applyToJoin(data.getWsid());
            }

            @Override
            public void onEnterClick(WorkStationInfo data, int position) {
                // Long.parseLong throws NumberFormatException if wsid is not a numeric string.
                NavigationUtils.toWorkStationPage(context, Long.parseLong(data.getWsid()), data.getName());
            }
        });
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkStationInfo, ItemWorkStationBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemWorkStationBinding> helper, @NonNull WorkStationInfo wsInfo) {
                // The cast assumes the host is WorkStationActivity; the null check only covers the
                // fragment being detached.
                WorkStationActivity activity = (WorkStationActivity) getActivity();
                if (activity != null) {
                    activity.selectStation(wsInfo);
                }
            }
        });
        return binder;
    }

    private void openWorkStation(BindingHolder helper, WorkStationInfo workStationVo) {
        WorkStationActivity activity = (WorkStationActivity) getActivity();
        if (activity != null) {
            activity.selectStation(workStationVo);
        }
    }

    public static WorkStationJoinedListFragment newInstance(int type, boolean isPublish) {
        Bundle bundle = new Bundle();
        WorkStationJoinedListFragment fragment = new WorkStationJoinedListFragment();
        bundle.putInt("intentkey_type", type);
        bundle.putBoolean("work_station_ispublish", isPublish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WorkStationListPresenter createPresenter() {
        presenter = new WorkStationListPresenter(getRequestKey(), this);
        return presenter;
    }

    @Override
    public void loadData() {
        super.loadData();

        // The listener reads the adapter count after layout, so the container height matches the
        // rows actually bound.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int size = adapter.getItemCount();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((WorkStationActivity) getActivity()).binding.listContainer.getLayoutParams();

                ((WorkStationActivity) getActivity()).binding.hintView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                ((WorkStationActivity) getActivity()).binding.listContainer.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                if (!showAll) {
                    if (size <= 4) {
                        // In the collapsed view, 3 stations plus the "more" row give size 4:
                        // 3×90dp for the stations, 36dp for the more row, plus 62px.
                        layoutParams.height = (size - 1) * DensityUtils.dp2px(90f) + DensityUtils.dp2px(36f) + 62;
                    } else {
                        // If there are more than 4 items while collapsed, the height counts size
                        // minus 2 rows of 90dp. For example, size 6 gives 4×90dp + 36dp + 62px.
                        int count = (size - 2);
                        layoutParams.height = (count) * DensityUtils.dp2px(90f) + DensityUtils.dp2px(36f) + 62;
                    }
                } else {
                    // When expanded there is no more row, so size 5 gives 4×90dp + 62px.
                    layoutParams.height = (size - 1) * DensityUtils.dp2px(90f) + 62;
                }
                ((WorkStationActivity) getActivity()).binding.listContainer.setLayoutParams(layoutParams);
            }
        });
    }

    public int getType() {
        // If the argument itself is 0, the check runs again on every call but still returns 0.
        if (workStationType == 0) {
            if (getArguments() != null) {
                workStationType = getArguments().getInt("intentkey_type");
            }
        }
        return workStationType;
    }

    public boolean isPublish() {
        // Defaults to false when the argument is missing; isPublish is passed to both row binders.
        return getArguments().getBoolean("work_station_ispublish", false);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("type", getType())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The "more" row is the only String item, so it binds through LoadMoreBinder.
        ItemBinder loadMoreBinder = new LoadMoreBinder();
        loadMoreBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, ItemLoadMoreBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLoadMoreBinding> helper, @NonNull String changeStyleHintBean) {
                // onRefresh reloads the list, and showAll makes fetchData keep every station and
                // loadData use the expanded height.
                onRefresh();
                showAll = true;
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(String.class, loadMoreBinder)
        };
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Both binders are registered for WorkStationInfo, and the linker picks one for each item.
        adapter.register(WorkStationInfo.class).to(createAdminBinder(),createMemberBinder()).withClassLinker(new ClassLinker<WorkStationInfo>() {
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<WorkStationInfo, ?>> index(@NonNull WorkStationInfo item) {
                int role = item.getMyRole();
                // Roles 2 and 3 get the admin row. Every other role gets the member row with its
                // apply and enter actions.
                if (role == 2 || role == 3) {
                    return AdminWorkStationBinder.class;
                }else {
                    return WorkStationBinder.class;
                }
            }
        });
    }

    @Override
    public List fetchData(String resultStr) {
        if (TextUtils.isEmpty(resultStr)) {
            // An empty response, or an empty or null parsed list below, returns null rather than
            // an empty list.
            return null;
        }
        List<WorkStationInfo> list = JSON.parseArray(resultStr, WorkStationInfo.class);
        List<Object> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            if (showAll) {
                result.addAll(list);
            } else {
                // For example, 5 stations while collapsed give 4 items: the first three stations
                // and the select_more string.
                if (list.size() <= 3) {
                    result.addAll(list);
                } else {
                    result.add(list.get(0));
                    result.add(list.get(1));
                    result.add(list.get(2));
                    result.add(ResourceUtils.getString(R.string.select_more));
                }
            }
        }else {
            return null;
        }
        return result;
    }

    /**
     * Refreshes the list on the main thread when UpdateMyCommunityEvent is posted; this requires
     * the registerEventBus call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityChangeEvent(UpdateMyCommunityEvent bean) {
        onRefresh();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        super.loadMore();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The fragment subscribes to the event bus before the first refresh is marked.
        registerEventBus();
        presenter.setRefreshing(true);
    }

    @Override
    public int getPageSize() {
        // A page requests 20 stations.
        return 20;
    }

    @Override
    public String getRequestKey() {
        return "workstation/list";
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

    @Override
    protected boolean isLazyLoad() {
        // Lazy loading is enabled for this fragment.
        return true;
    }
}

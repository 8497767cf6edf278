/*
 * Shows a paged list of work stations fetched under the request key "workstation/list", filtered
 * by the type passed in the arguments. Each item is drawn by one of two binders, chosen by the
 * viewer's role on that item. Taps go to the hosting WorkStationActivity, which must be the host
 * because its views and methods are reached by casting. After every layout pass, the host's list
 * container is resized and shown or hidden from the adapter's item count. An
 * UpdateMyCommunityEvent triggers a refresh; the fragment registers for it in initView.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.WorkStationActivity;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.binder.AdminWorkStationBinder;
import com.lansarix.lord.binder.WorkStationBinder;
import com.lansarix.lord.databinding.ActivityWorkStationBinding;
import com.lansarix.lord.databinding.ItemWorkStationBinding;
import com.lansarix.lord.presenter.WorkStationPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkStationAllListFragment extends BaseListFragment {

    /**
     * Read lazily from the arguments by getType; 0 means not read yet, so a stored type of 0 is
     * simply read again on each call.
     */
    int type;

    private WorkStationPresenter presenter;

    // 管理工作室样式
    private AdminWorkStationBinder createManagedBinder() {
        AdminWorkStationBinder adminWorkStationBinder = new AdminWorkStationBinder(getActivity(), isPublish());
        adminWorkStationBinder.setOnItemClickListener((holder, item) -> {
            openWorkStation(holder, item);
        });
        return adminWorkStationBinder;
    }

    // 成员工作室样式
    private WorkStationBinder createBinder() {
        // Select asks the presenter to select the station by its wsid; long press opens the
        // station page, which needs wsid to be numeric text, since Long.parseLong throws on
        // anything else.
        WorkStationBinder workStationBinder = new WorkStationBinder(isPublish(), new WorkStationBinder.MemberWorkStationListener() {
            @Override
            public void onSelect(WorkStationInfo item, int position) {
                presenter.selectWorkStation(item.getWsid());
            }

            @Override
            public void onLongClick(WorkStationInfo item, int position) {
                NavigationUtils.toWorkStationPage(activity, Long.parseLong(item.getWsid()), item.getName());
            }
        });
        workStationBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkStationInfo, ItemWorkStationBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemWorkStationBinding> holder, @NonNull WorkStationInfo item) {
                // getActivity returns null once the fragment is detached, so the click is ignored
                // then; otherwise the host is cast to WorkStationActivity.
                if (((WorkStationActivity) getActivity()) != null) {
                    ((WorkStationActivity) getActivity()).selectStation(item);
                }
            }
        });
        return workStationBinder;
    }

    private void openWorkStation(BindingHolder holder, WorkStationInfo workStationInfo) {
        if (((WorkStationActivity) getActivity()) != null) {
            ((WorkStationActivity) getActivity()).selectStation(workStationInfo);
        }
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_data;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    public static WorkStationAllListFragment newInstance(int type, boolean isPublish) {
        Bundle bundle = new Bundle();
        WorkStationAllListFragment fragment = new WorkStationAllListFragment();
        bundle.putInt("intentkey_type", type);
        bundle.putBoolean("work_station_ispublish", isPublish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WorkStationPresenter createPresenter() {
        presenter = new WorkStationPresenter(getRequestKey(), this);
        return presenter;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // Runs on every global layout of the list, so the container follows the count as items
        // load or refresh. The hint and the container show only when the count is above 1. The
        // height is (count - 1) times 90dp in pixels, plus 62 raw pixels. Example: 3 items at
        // density 2 gives 2 * 180 + 62 = 422 px.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int count = adapter.getItemCount();
                Log.e("sssss", "onGlobalLayout: ==" + count);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((WorkStationActivity) getActivity()).binding.listContainer.getLayoutParams();
                ((WorkStationActivity) getActivity()).binding.hintView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
                ((WorkStationActivity) getActivity()).binding.listContainer.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
                // 每多一项增加 90dp
                linearParams.height = (count - 1) * DensityUtils.dp2px(90.0F) + 62;
                ((WorkStationActivity) getActivity()).binding.listContainer.setLayoutParams(linearParams);
            }
        });
    }

    public int getType() {
        // Only reads the argument while the cached value is still 0 and arguments exist.
        if (type == 0 && getArguments() != null) {
            type = getArguments().getInt("intentkey_type");
        }
        return type;
    }

    public boolean isPublish(){
        // Defaults to false when the flag is missing from the arguments; newInstance always sets
        // it.
        return getArguments().getBoolean("work_station_ispublish",false);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("type", getType())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Returns no pairs because WorkStationInfo is registered by hand in initAdapter, where one
        // type needs two binders.
        return new TypeBinding[0];
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Registers both binders for the same item class; the ClassLinker then picks one per item.
        // Roles 2 and 3 get the admin style, and any other role, including unknown values, gets
        // the member style.
        adapter.register(WorkStationInfo.class)
                .to(createManagedBinder(), createBinder())
                .withClassLinker(new ClassLinker<WorkStationInfo>() {
                    @Override
                    @NonNull
                    public Class<? extends ItemViewBinder<WorkStationInfo, ?>> index(@NonNull WorkStationInfo item) {
                        int myRole = item.getMyRole();
                        if (myRole == 2 || myRole == 3) {
                            return AdminWorkStationBinder.class;
                        } else {
                            return WorkStationBinder.class;
                        }
                    }
                });
    }


    @Override
    public List fetchData(String res) {
        // Returns null, not an empty list, both for an empty response and for an array that parses
        // to nothing.
        if (TextUtils.isEmpty(res)) {
            return null;
        }

        List<WorkStationInfo> list = JSON.parseArray(res, WorkStationInfo.class);
        if (list == null || list.size() <= 0) {
            return null;
        }

        return list;
    }

    @Override
    public int getPageSize() {
        // Each page request asks for 10 items.
        return 10;
    }

    @Override
    public String getRequestKey() {
        return "workstation/list";
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    /**
     * Delivered on the main thread, so the refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityChangeEvent(UpdateMyCommunityEvent event) {
        onRefresh();
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        registerEventBus();
        // Enables the presenter assigned in createPresenter; it must already exist by this point,
        // or this line throws.
        presenter.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void loadMore() {
        super.loadMore();
    }
}

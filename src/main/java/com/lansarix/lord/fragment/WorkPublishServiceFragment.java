/*
 * Lists the services the user has published. They are loaded from the listFeed endpoint with the
 * type and name passed to newInstance, and read from the serviceList of the response. The delete
 * action asks for confirmation before the presenter deletes the service. onDataChanged shows the
 * response text as a toast and then refreshes the list. The main-thread FeedRefreshEvent handler
 * removes a row in place for delete events of type 3, the type WorkOrderDetailsFragment posts when
 * it reports a service change.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lansarix.lord.binder.ServicePublishBinder;
import com.lansarix.lord.databinding.LayoutWorkPublishServiceBinding;
import com.lansarix.lord.dialog.ServiceDeleteDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.PublishServicePresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPublishServiceFragment extends BaseListFragment {
    /**
     * Assigned in createPresenter; the confirm callback of the delete dialog uses it.
     */
    PublishServicePresenter presenter;
    private int type;
    private String name;

    /**
     * Adds a 20-pixel bottom offset under every row, in raw pixels.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = 20;
        }
    };
    /**
     * 获取指定位置的动态
     * feedId  动态id
     */
    private int findPositionById(String feedId, int feedType) {
        // Returns -1 for an empty id, a list not loaded yet, a missing adapter, or no rows.
        if (TextUtils.isEmpty(feedId) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List list = adapter.getItems();
        // Returns the index of the first row whose id, as a decimal string, equals feedId. For
        // example, a row with id 42 matches the "42" that WorkOrderDetailsFragment posts for order
        // id 42.
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof WorkManagerBean.WorkManagerData) {
                // Unlike the demand and QA tabs, this list matches only type 3, so events of type
                // 1 never remove a service row.
                if (feedType == 3 && TextUtils.equals(Long.valueOf(((WorkManagerBean.WorkManagerData) obj).getId()) + "", feedId))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Type and name are stored in the arguments, where getType and getName read them on every
     * load.
     */
    public static WorkPublishServiceFragment newInstance(int type, String name) {

        Bundle bundle = new Bundle();
        bundle.putInt("work_manager_type", type);
        bundle.putString("work_manager_name", name);

        WorkPublishServiceFragment workPublishServiceFragment = new WorkPublishServiceFragment();
        workPublishServiceFragment.setArguments(bundle);
        return workPublishServiceFragment;
    }

    @Override
    protected PublishServicePresenter createPresenter() {
        this.presenter = new PublishServicePresenter(getRequestKey(), this);
        return presenter;
    }

    public String getName() {
        // Each call re-reads the argument, so the result always matches what newInstance stored.
        name = getArguments().getString("work_manager_name");
        return name;
    }

    public int getType() {
        type = getArguments().getInt("work_manager_type");
        return type;
    }

    /**
     * Shows the response text to the user as a short toast, then reloads the list through
     * onRefresh.
     */
    public void onDataChanged(String response) {
        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
        onRefresh();
    }

    @Override
    public Param[] getParams() {
        // Both parameters come from the arguments. They, and the list read in fetchData, are what
        // separate this tab from the others that share the same request key.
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
        // Deleting a service takes a confirmation. The row's delete action opens the dialog, and
        // deleteService is called with the row's id only when the user confirms.
        ServicePublishBinder servicePublishBinder = new ServicePublishBinder(new ServicePublishBinder.ServicePublishListener() {
            @Override
            public void onDelete(WorkManagerBean.WorkManagerData data) {
                new ServiceDeleteDialog(context, new ServiceDeleteDialog.ServiceDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteService(data.getId());
                    }
                }).show();
            }
        });
        // Unlike the demand and QA tabs, the click passes the whole bound entity to the service
        // detail screen rather than its id and position.
        servicePublishBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkManagerBean.WorkManagerData, LayoutWorkPublishServiceBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutWorkPublishServiceBinding> holder, @NonNull WorkManagerBean.WorkManagerData entity) {
                NavigationUtils.toServiceDetail(context, entity);
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(WorkManagerBean.WorkManagerData.class, servicePublishBinder),
        };
    }

    @Override
    public List fetchData(String response) {
        // The response bean holds the lists of every tab; only the service list becomes rows here.
        WorkManagerBean workManagerBean = JSON.parseObject(response, WorkManagerBean.class);
        return workManagerBean.getServiceList();
    }

    /**
     * 接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        // Returns early when the event is null or no data has loaded yet.
        if (event == null || !isLoaded()) {
            return;
        }
        event.getWsId();

        // The row position is looked up before the action is checked. Only a delete with a found
        // row removes it; anything else leaves the list unchanged.
        int refreshPosition = findPositionById(event.getFeedId(), event.getDemandOrService());
        if (event.getAction() == FeedRefreshEvent.ACTION_DELETE) {
            if (refreshPosition >= 0) {
                removeItem(refreshPosition);
                return;
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setListModel(2);
        // The decoration is attached after super.initView, which must have created the
        // RecyclerView.
        getRecyclerView().addItemDecoration(getItemDecoration());
    }

    @Override
    public String getRequestKey() {
        // This request key is shared with the demand, QA and solved-demand tabs.
        return "workstation/managementTabInfo/listFeed";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_publish_service_data;
    }

}

/*
 * Lists the user's published services and lets each one be added to, or toggled in, a service box
 * through the presenter. Responses are a plain JSON array with no paging data and no extra request
 * params. On a successful add, the row's status is updated in place, a tip is shown, and an
 * AddServiceBoxSuccessEvent is posted for the service box list to refresh. A delete-type
 * FeedRefreshEvent removes the matching row if it is found.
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
import com.lansarix.lord.binder.WorkManagerBinder;
import com.lansarix.lord.databinding.LayoutServiceboxPublishServiceBinding;
import com.lansarix.lord.dialog.TipsDialog;
import com.lansarix.lord.event.AddServiceBoxSuccessEvent;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.ServiceBoxPublishPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceBoxPublishServiceFragment extends BaseListFragment {
    ServiceBoxPublishPresenter presenter;
    /**
     * Adds 20 pixels below every row; initView attaches it after the base view, and with it the
     * RecyclerView, exists.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = 20;
        }
    };
    /**
     * Linear scan that returns the adapter index of the row whose id, written in decimal, equals
     * feedId. It returns -1 for an empty id, before the first load, for an empty adapter, when no
     * row matches, or when type is anything but 3, since only service-type events are matched
     * here.
     */
    private int findWorkIndex(String feedId, int type) {
        if (TextUtils.isEmpty(feedId) || !isLoaded()) {
            return -1;
        }
        MultiTypeAdapter adapter = getAdapter();
        if (adapter != null && adapter.getItems().size() != 0) {
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if(item instanceof WorkManagerBean.WorkManagerData){
                    if (type == 3 && TextUtils.equals(Long.valueOf(((WorkManagerBean.WorkManagerData) item).getId()) + "",
                            feedId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public static ServiceBoxPublishServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceBoxPublishServiceFragment fragment = new ServiceBoxPublishServiceFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected ServiceBoxPublishPresenter createPresenter() {
        presenter = new ServiceBoxPublishPresenter(getRequestKey(), this);
        return presenter;
    }

    /**
     * 添加到服务盒成功
     */
    public void onAddToServiceBoxSuccess(Long feedId, int position) {
        // The row at the position supplied with the callback is updated in place; marking it 1 and
        // rebinding it shows the new state without reloading the list.
        WorkManagerBean.WorkManagerData data = (WorkManagerBean.WorkManagerData) getAdapter().getItem(position);
        if (data != null) {
            data.setServiceBoxStatus(1);
            getAdapter().notifyItemChanged(position);
        }
        TipsDialog dialog = new TipsDialog(activity, "", "成功添加至服务盒");
        dialog.show();
        // Lets the service box list refresh itself through its event subscriber.
        EventBus.getDefault().post(new AddServiceBoxSuccessEvent());
    }

    /**
     * 添加到服务盒失败
     */
    public void onAddToServiceBoxFailed(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Every row is rebound, so each row redraws from its data, which this failure path leaves
        // unchanged.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @Override
    public Param[] getParams() {

        // No extra request params are sent for this list.
        return new Param[0];
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        ItemBinder itemBinder = new WorkManagerBinder(activity, new WorkManagerBinder.WorkManagerListener() {
            @Override
            public void onAdd(WorkManagerBean.WorkManagerData data) {
                //添加到服务盒
                presenter.addToServiceBox(data.getId());
            }

            @Override
            public void onItemAction(int position, WorkManagerBean.WorkManagerData data) {
                // The presenter receives the row position along with the item's source and
                // sub-module types, so it can report back to the right row.
                presenter.changeServiceBoxState(data.getId(), data.getServiceBoxSourceType(), data.getSubModuleType(), position);
            }

        });
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkManagerBean.WorkManagerData, LayoutServiceboxPublishServiceBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutServiceboxPublishServiceBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
                NavigationUtils.toServiceDetail(context, data);
            }
        });
        return new TypeBinding[]{new TypeBinding<>(WorkManagerBean.WorkManagerData.class, itemBinder)};
    }

    @Override
    public List fetchData(String response) {
        List<WorkManagerBean.WorkManagerData> list = new ArrayList<>();
        if (TextUtils.isEmpty(response)) {
            return list;
        }
        // The whole response is one JSON array of items, with no wrapper holding a cursor or
        // has-more flag.
        list = JSON.parseArray(response, WorkManagerBean.WorkManagerData.class);
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Events that arrive before the list has loaded are ignored.
        if (isLoaded()) {
            event.getWsId();
            int index = findWorkIndex(event.getFeedId(), event.getDemandOrService());
            // Only delete actions that match a loaded row remove anything; other actions, or ids
            // not in the list, leave it unchanged.
            if (event.getAction() == FeedRefreshEvent.ACTION_DELETE && index >= 0) {
                removeItem(index);
            }
        }

    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Runs after super.initView, which the presenter and RecyclerView used here rely on.
        presenter.setPageMode(2);
        getRecyclerView().addItemDecoration(getItemDecoration());
    }

    @Override
    public String getRequestKey() {
        return "servicebox/query/myWorkstation";
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_publish_service_data;
    }
}

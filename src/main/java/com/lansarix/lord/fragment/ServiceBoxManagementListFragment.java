/*
 * Shows the user's own service boxes as a cursor-paged list that can be refreshed. Each page's
 * JSON yields the items, a has-more flag and an endToken; that token is sent back on the next
 * loadMore, and a refresh clears it to restart from the first page. Row actions ask for
 * confirmation in dialogs, then call the presenter to remove a box or save its call words, and the
 * presenter is expected to report back through updateCallWords and removeItemAt. Opening a row
 * picks a detail screen by module type, and an AddServiceBoxSuccessEvent triggers a full refresh.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceBoxManagementItemBean;
import com.lansarix.lord.binder.ServiceBoxBinder;
import com.lansarix.lord.databinding.ItemServiceBoxManagementBinding;
import com.lansarix.lord.dialog.ExpressConfirmDialog;
import com.lansarix.lord.event.AddServiceBoxSuccessEvent;
import com.lansarix.lord.presenter.ServiceBoxManagementPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceBoxManagementListFragment extends BaseListFragment {
    /**
     * Kept here as well as returned from createPresenter, so the paging methods and row callbacks
     * can call it directly.
     */
    private ServiceBoxManagementPresenter presenter;
    /**
     * Paging cursor from the last parsed page. It is null on the first request and after
     * onRefresh, and it is left unchanged when a response is empty.
     */
    Long endToken;

    public static ServiceBoxManagementListFragment newInstance() {
        Bundle args = new Bundle();
        ServiceBoxManagementListFragment fragment = new ServiceBoxManagementListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected ServiceBoxManagementPresenter createPresenter() {
        presenter = new ServiceBoxManagementPresenter(getRequestKey(), this);
        return presenter;
    }

    @Override
    public Param[] getParams() {
        // The token is sent even when null, which is how a first-page request is expressed.
        return new Param[]{new Param("endToken", endToken)};
    }

    public void updateCallWords(List<String> list, int position) {
        // The cast relies on the adapter holding only ServiceBoxManagementItemData rows, the
        // single type registered in getBinderPairs.
        ServiceBoxManagementItemBean.ServiceBoxManagementItemData data = (ServiceBoxManagementItemBean.ServiceBoxManagementItemData) getAdapter().getItem(position);
        if (data != null) {
            data.setCallWords(list);
            // Only the changed row is rebound, so the scroll position and other rows are kept.
            getAdapter().notifyItemChanged(position);
        }
    }

    public void removeItemAt(int position) {
        removeItem(position);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        ItemBinder itemBinder = new ServiceBoxBinder(activity, new ServiceBoxBinder.ServiceBoxItemListener() {
            @Override
            public void onRemove(int position, ServiceBoxManagementItemBean.ServiceBoxManagementItemData data) {
                // Removal goes to the presenter only after the user agrees; dismissing the dialog
                // does nothing.
                new ExpressConfirmDialog(activity, "提示", "确定移除此条服务盒？", new ExpressConfirmDialog.ConfirmListener() {
                    @Override
                    public void onAgree() {
                        presenter.removeServiceBox(data.getServiceBoxId(), position);
                    }

                    @Override
                    public void onOut() {

                    }
                }).show();
            }

            @Override
            public void onItemOpen(int position, ServiceBoxManagementItemBean.ServiceBoxManagementItemData data) {
                // The same routing as the row click listener below: type 1 opens a feed, 2 a web
                // page, 3 a service and 4 a content page, using the content id for every type
                // except 2. Other types do nothing.
                switch (data.getModuleType()) {
                    case 1:
                        NavigationUtils.openFeedDetail(activity, data.getContentInfo().getId() + "", data.getSubModuleType(), 0, true);
                        break;
                    case 2:
                        NavigationUtils.openWebPage(activity, data.getUrl());
                        break;
                    case 3:
                        NavigationUtils.openServiceDetail(activity, data.getContentInfo().getId() + "", 0, 1, false);
                        break;
                    case 4:
                        NavigationUtils.openContentDetail(getContext(), data.getContentInfo().getId(), false);
                        break;
                }
            }

            // 保存提示词
            @Override
            public void onSaveCallWords(List<String> list, Long id, int position) {
                presenter.saveCallWords(id, list, position);
            }

            // 删除提示词
            @Override
            public void onDeleteCallWord(List<String> list, Long id, int position) {
                // Deletion is sent through the same saveCallWords call used for saving, after
                // confirmation, so the list passed in is what gets stored for the box.
                new ExpressConfirmDialog(activity, "提示", "确定删除此条提示词？", new ExpressConfirmDialog.ConfirmListener() {
                    @Override
                    public void onAgree() {
                        presenter.saveCallWords(id, list, position);
                    }

                    @Override
                    public void onOut() {

                    }
                }).show();
            }

        });
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<ServiceBoxManagementItemBean.ServiceBoxManagementItemData, ItemServiceBoxManagementBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemServiceBoxManagementBinding> holder, @NonNull ServiceBoxManagementItemBean.ServiceBoxManagementItemData data) {
                switch (data.getModuleType()) {
                    case 1:
                        NavigationUtils.openFeedDetail(activity, data.getContentInfo().getId() + "", data.getSubModuleType(), 0, true);
                        break;
                    case 2:
                        NavigationUtils.openWebPage(activity, data.getUrl());
                        break;
                    case 3:
                        NavigationUtils.openServiceDetail(activity, data.getContentInfo().getId() + "", 0, 1, false);
                        break;
                    case 4:
                        NavigationUtils.openContentDetail(getContext(), data.getContentInfo().getId(), false);
                        break;
                }
            }
        });
        return new TypeBinding[]{new TypeBinding<>(ServiceBoxManagementItemBean.ServiceBoxManagementItemData.class, itemBinder)};
    }

    @Override
    public void onEmptyTextClick() {
        // The empty-state action opens the screen for adding content to a service box.
        NavigationUtils.navigateToPath(activity, "/app/my_servicebox_content_activity");
    }

    @Override
    public List fetchData(String response) {
        List<ServiceBoxManagementItemBean.ServiceBoxManagementItemData> list = new ArrayList<>();
        // An empty response gives an empty list and leaves endToken and the no-more-data state as
        // they were.
        if (TextUtils.isEmpty(response)) {
            return list;
        }
        ServiceBoxManagementItemBean serviceBoxManagementItemBean = JSON.parseObject(response, ServiceBoxManagementItemBean.class);
        // Recorded here so the next loadMore sends it. For example, a page returning endToken 42
        // makes the following request carry endToken=42.
        this.endToken = serviceBoxManagementItemBean.getEndToken();
        boolean hasMore = serviceBoxManagementItemBean.isHasMore();
        list = serviceBoxManagementItemBean.getDataList();
        setNoMoreData(hasMore);
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeadsRefreshEvent(AddServiceBoxSuccessEvent event) {
        // Service boxes added from the publish list post this event, so this list reloads from its
        // first page.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The token is cleared before the params are rebuilt; otherwise a refresh would continue
        // from the old cursor.
        endToken = null;
        presenter.setRequestParams(getParams());
        super.onRefresh();

    }

    @Override
    public void loadMore() {
        // The params are rebuilt on every load so the request carries the endToken set by the last
        // fetchData.
        presenter.setRequestParams(getParams());
        super.loadMore();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        presenter.setPageMode(2);
    }

    @Override
    public String getRequestKey() {
        return "servicebox/query/my";
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getAddButtonTextRes() {
        return R.string.add_service_box;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.no_servicebox_data;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.img_service_box_no_data;
    }


}

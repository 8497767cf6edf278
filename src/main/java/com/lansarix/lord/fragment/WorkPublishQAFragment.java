/*
 * Lists the questions and answers the user has published. They are requested from the shared
 * listFeed endpoint with the type and name passed to newInstance, and only the qaList of the
 * response becomes rows. Tapping a row opens its QA detail screen. The delete action shows a
 * confirmation dialog, and only the dialog's confirm step asks the presenter to delete.
 * onDataChanged refreshes the list after such changes. A main-thread FeedRefreshEvent handler
 * removes a row in place when a delete event of type 1 names its id.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lansarix.lord.binder.QaPublishBinder;
import com.lansarix.lord.databinding.LayoutPublishQaItemBinding;
import com.lansarix.lord.dialog.QaDeleteDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.PublishQaPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPublishQAFragment extends BaseListFragment {
    private int type;
    private String name;

    /**
     * Leaves 20 pixels of space under each row. The offset is not converted from dp.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = 20;
        }
    };
    /**
     * Created in createPresenter and used when a delete is confirmed.
     */
    private PublishQaPresenter presenter;

    /**
     * 获取指定位置的动态
     * feedId  动态id
     */
    private int findPositionById(String feedId, int feedType) {
        // Gives -1 for an empty id, a list not yet loaded, a missing adapter, or an empty list.
        if (TextUtils.isEmpty(feedId) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List list = adapter.getItems();
        // Walks the rows from the top and returns the index of the first row whose id, turned into
        // a string, equals feedId. For example, id 7 matches "7".
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof WorkManagerBean.WorkManagerData) {
                // Only feedType 1 can match. Events with any other type fall through to -1 even
                // when the id agrees.
                if (feedType == 1 && TextUtils.equals(Long.valueOf(((WorkManagerBean.WorkManagerData) obj).getId()) + "", feedId))
                    return i;
            }
        }
        return -1;
    }

    /**
     * The arguments keep type and name across recreation, and getParams reads them from there on
     * each load.
     */
    public static WorkPublishQAFragment newInstance(int type, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("work_manager_type", type);
        bundle.putString("work_manager_name", name);

        WorkPublishQAFragment workPublishQAFragment = new WorkPublishQAFragment();
        workPublishQAFragment.setArguments(bundle);
        return workPublishQAFragment;
    }

    @Override
    protected PublishQaPresenter createPresenter() {
        this.presenter = new PublishQaPresenter(getRequestKey(), this);
        return presenter;
    }

    public String getName() {
        // Reads the stored name fresh on each call instead of trusting the field.
        name = getArguments().getString("work_manager_name");
        return name;
    }

    public int getType() {
        type = getArguments().getInt("work_manager_type");
        return type;
    }

    /**
     * Ignores the response and reloads the list through onRefresh.
     */
    public void onDataChanged(String response) {
        onRefresh();
    }

    @Override
    public Param[] getParams() {
        // Type and name come from the arguments; they and the list read in fetchData are what
        // separate this tab's requests from the other tabs that share the same key.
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
        // The delete callback shows a confirmation dialog first; deleteQa is called with the row's
        // id only after the user confirms.
        QaPublishBinder qaPublishBinder = new QaPublishBinder(new QaPublishBinder.QaPublishListener() {
            @Override
            public void onDelete(WorkManagerBean.WorkManagerData data) {
                new QaDeleteDialog(context, new QaDeleteDialog.QaDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteQa(data.getId());
                    }
                }).show();
            }
        });
        // Navigates to the QA detail screen with the row id as text, the row's layout position,
        // and the fixed values 1 and false.
        qaPublishBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkManagerBean.WorkManagerData, LayoutPublishQaItemBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutPublishQaItemBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
                NavigationUtils.toQaDetail(getActivity(), data.getId() + "",
                        holder.getLayoutPosition(), 1, false);
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(WorkManagerBean.WorkManagerData.class, qaPublishBinder),
        };
    }

    @Override
    public List fetchData(String response) {
        // Of the lists the response bean holds, this tab uses only the QA list.
        WorkManagerBean workManagerBean = JSON.parseObject(response, WorkManagerBean.class);
        return workManagerBean.getQaList();
    }

    /**
     * 接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        // Returns early when the event is null or nothing has loaded yet.
        if (event == null || !isLoaded()) {
            return;
        }
        event.getWsId();

        // The position is computed for every event, but only a delete with a found row leads to
        // removeItem; other actions, and ids not on screen, change nothing.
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
        // The RecyclerView is fetched after super.initView, which must have set it up.
        getRecyclerView().addItemDecoration(getItemDecoration());
    }

    @Override
    public String getRequestKey() {
        // The same key is used by the sibling publish and solved tabs.
        return "workstation/managementTabInfo/listFeed";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.have_no_publish_qa_data;
    }

}

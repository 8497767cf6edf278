/*
 * Drives a paged, pull-to-refresh RecyclerView list backed by a ListPresenter and the
 * binding_recyclerview layout. Following the parent's order, initView sets up the list model, the
 * empty-state views and the adapter. loadData gives the presenter its page size and params and may
 * start a refresh, and setupListeners wires refresh and scrolling. loadByKey fetches a keyed
 * result and passes it to setListData, which replaces or appends items, toggles the empty view and
 * sets the LoadMoreBinder's no-data state.
 */
package com.lansarix.common.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.common.R;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.LoadMoreBinder;
import com.lansarix.common.databinding.BindingRecyclerviewBinding;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.interfaces.EndlessRecyclerOnScrollListener;
import com.lansarix.common.models.core.BaseListModel;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.rx.beans.Param;

import java.util.List;

public abstract class SupportListFragment<Binding extends ViewDataBinding> extends
        BaseDataBindingFragment<ListPresenter, Binding>
        implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout refreshLayout;

    protected PowerAdapter adapter;

    private LoadMoreBinder loadMoreBinder;

    /*处理加载更多*/
    private EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            if (!isLoading()) {
                loadMore();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            onScrollChanged(recyclerView, dx, dy);
        }
    };

    /*默认的recyclerView的分割线*/
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets a bottom gap equal to the y2 dimension in pixels.
            outRect.bottom = DensityUtils.getDimensionPixelSize(R.dimen.y2);
        }
    };

    /*是否没有更多数据*/
    public boolean noMore;

    /*首页第一项是否为头部（不计入分页大小）*/
    private boolean hasHeader;

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    protected boolean isHeaderEnabled() {
        return hasHeader;
    }

    /*----============================= 以下，按需覆写 =============================*/
    /**
     * 加载更多的判断方式：1 按页大小，2 按返回是否为空，3 按noMore标记
     */
    public int getListModel() {
        return listModel;
    }

    /**
     * Defaults to rule 1, the page-size comparison.
     */
    private int listModel = 1;

    public void setListModel(int listModel) {
        this.listModel = listModel;
    }

    /*针对EndLessRecyclerOnScroll*/
    public boolean isPaged() {
        return !isLoadAll();
    }

    /*一次加载全部，不分页*/
    public boolean isLoadAll() {
        return false;
    }

    /*是否显示分割线*/
    protected boolean isShowDivider() {
        return true;
    }

    /*网格列数，1 为线性列表*/
    public int getColumnCount() {
        return 1;
    }

    public boolean isAutoRefreshOnStart() {
        return true;
    }

    public abstract List fetchData(String key);

    public abstract Param[] getParams();

    public boolean isRefreshEnabled() {
        return true;
    }

    protected int getModelType() {
        return 0;
    }

    public abstract String getRequestKey();

    public abstract TypeBinding[] getBinderPairs();

    public BaseListModel getBaseListModel() {
        return getBinding().getModel();
    }

    public RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    public int getPageSize() {
        // Read back from the presenter, and loadData writes it back, so unless overridden the
        // presenter keeps its own size.
        return presenter.getPageSize();
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public boolean isNoMoreData() {
        return noMore;
    }

    public void setNoMoreData(boolean noMore) {
        this.noMore = noMore;
    }

    public boolean isLoading() {
        // Only a paged list whose footer exists and is not in its no-data state counts as not
        // loading.
        if (isPaged()) {
            if (loadMoreBinder != null)
                return loadMoreBinder.isNoData();
            return true;
        }
        return true;
    }

    public void loadMore() {
        presenter.loadMore();
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    protected void startRefreshing() {
        // Shows the spinner before the request so the user sees the refresh start.
        refreshLayout.setRefreshing(true);
        this.presenter.refresh();
    }

    public void resetLoadMoreState() {
        // Writes the footer fields directly and redraws the whole list, putting the footer back to
        // hidden with no-data off.
        if (loadMoreBinder != null) {
            loadMoreBinder.visible = false;
            loadMoreBinder.noData = false;
            getAdapter().notifyDataSetChanged();
        }
    }

    /*刷新或追加列表数据，并更新加载更多状态*/
    public void setListData(boolean isFresh, List list) {
        if (isFresh) {
            if (list != null && list.size() != 0) {
                getBaseListModel().showEmptyView.set(false);
                adapter.setItems(list);
            } else {
                getBaseListModel().showEmptyView.set(true);
                adapter.setItems(list);
            }
        } else {
            // Appended pages never turn the empty view on, even when they are empty.
            getBaseListModel().showEmptyView.set(false);
            adapter.addUniqueItems(list);
        }

        /*处理加载更多*/
        if (!isPaged()) return;
        // true here leads to setNoData(true) below; any listModel outside 1 to 3 leaves it false.
        boolean addLoadMore = false;
        switch (getListModel()) {
            case 1:
                // Example with page size 20 and a header on a fresh load: 21 items gives 21 - 1 =
                // 20 >= 20, so false; 15 items or null gives true.
                if (list != null && list.size() - (isHeaderEnabled() && isFresh ? 1 : 0) >= presenter.getPageSize()) {
                    addLoadMore = false;
                } else {
                    addLoadMore = true;
                }
                break;
            case 2:
                // Rule 2 only looks at whether this page returned anything.
                if (list == null || list.size() == 0) {
                    addLoadMore = true;
                } else {
                    addLoadMore = false;
                }
                break;
            case 3:
                if (!isNoMoreData()) {
                    addLoadMore = true;
                } else {
                    addLoadMore = false;
                }
        }
        if (loadMoreBinder != null) {
            List<?> items = getAdapter().getItems();
            int itemCount = items.size();
            // An empty adapter puts the footer into no-data state, hides it, and skips the rest.
            if (itemCount == 0) {
                loadMoreBinder.setNoData(true);
                loadMoreBinder.hideLoadMore();
                return;
            }
            boolean hasLoadMore = (items.get(items.size() - 1) instanceof LoadMoreModel);
            if (addLoadMore) {
                loadMoreBinder.setNoData(true);
                // for no data
                if (isFresh) {
                    loadMoreBinder.hideLoadMore();
                }
            } else {
                loadMoreBinder.setNoData(false);
            }
        }

    }

    /*initialize the views for a simple recyclerView*/
    @Override
    protected void initView(View view) {
        getBinding().setModel(new BaseListModel(getModelType()));
        if (showEmptyImage()) {
            getBinding().ivEmpty.setVisibility(View.VISIBLE);
            // A getEmptyImageRes of 0 falls back to ic_empty_list.
            getBinding().ivEmpty.setImageResource(getEmptyImageRes() != 0 ? getEmptyImageRes() : R.drawable.ic_empty_list);
        } else {
            getBinding().ivEmpty.setVisibility(View.GONE);
        }
        // emptyText acts as the retry control; loadData attaches onRetryClick to it under the same
        // showRetryButton check.
        getBinding().emptyText.setVisibility(showRetryButton() ? View.VISIBLE : View.GONE);
        // The button appears only for a non-zero getEmptyTextRes and takes its text from
        // getAddButtonTextRes, which defaults to that same resource.
        if (getEmptyTextRes() != 0) {
            getBinding().btnEmpty.setVisibility(View.VISIBLE);
            getBinding().btnEmpty.setText(getAddButtonTextRes());
        } else getBinding().btnEmpty.setVisibility(View.GONE);
        // The layout root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        refreshLayout = ((SwipeRefreshLayout) binding.getRoot());
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        initAdapter();
    }

    /*下拉刷新的颜色与监听*/
    protected void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this);
    }

    public void setBackgroundColorRes(int colorRes) {
        getBinding().frameRootLayout.setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTransparentBackground() {
        getBinding().frameRootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public PowerAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        return adapter = new PowerAdapter();
    }

    public void refreshItem(int index) {
        if (adapter != null) adapter.notifyItemChanged(index);
    }

    public void removeItem(int index) {
        // Out-of-range indexes are ignored; removing the last item turns the empty view on.
        if (index < 0 || index >= adapter.getItems().size()) return;
        adapter.removeItem(index);
        getBaseListModel().showEmptyView.set(adapter.getItems().size() == 0);
    }

    public void setEmptyText(String text) {
        getBaseListModel().emptyText.set(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.binding_recyclerview;
    }

    public BindingRecyclerviewBinding getBinding() {
        // The Binding type argument must be a BindingRecyclerviewBinding, or every caller of this
        // method throws ClassCastException.
        return ((BindingRecyclerviewBinding) binding);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        refreshLayout.setEnabled(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(this);
        getRecyclerView().addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void loadData() {
        Param[] params = getParams();
        // Must precede startRefreshing so the first request uses these values.
        presenter.setPageSize(getPageSize());
        presenter.setParams(params);
        if (isAutoRefreshOnStart()) startRefreshing();
        /*空视图刷新*/
        if (showRetryButton()) {
            getBinding().emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRetryClick();
                }
            });
        }
        /*空视图点击事件*/
        if (getEmptyTextRes() != 0) {
            getBinding().btnEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEmptyTextClick();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the footer first lets a list that reached its end load more pages again after
        // the refresh.
        if (isPaged()) resetLoadMoreState();
        presenter.refresh();
    }

    public final void loadByKey(String requestKey) {
        // presenter.isFirstPage() decides replace versus append, so the presenter's page state
        // must match the data being fetched.
        setListData(presenter.isFirstPage(), fetchData(requestKey));
    }

    @Override
    protected ListPresenter createPresenter() {
        // Runs from onCreateData before any view exists, so getRequestKey cannot use views.
        return new ListPresenter<>(getRequestKey(), this);
    }

    @SuppressWarnings("unchecked")
    public void initAdapter() {
        // Returns early once an adapter exists, so the binders are registered once.
        if (adapter != null) {
            return;
        }
        adapter = getAdapter();
        TypeBinding[] binderPairs = getBinderPairs();
        for (int i = 0; i < binderPairs.length; i++) {
            TypeBinding binderPair = binderPairs[i];
            adapter.register(binderPair.type, binderPair.binder);
        }
        // The LoadMoreModel binder is kept in loadMoreBinder so that setListData, isLoading and
        // resetLoadMoreState can drive the footer.
        adapter.loadMoreEnabled = isPaged();
        loadMoreBinder = new LoadMoreBinder();
        adapter.register(LoadMoreModel.class, loadMoreBinder);
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLayoutManager(getLayoutManager());
        if (isShowDivider()) getRecyclerView().addItemDecoration(getItemDecoration());
    }

    protected int getEmptyTextRes() {
        return 0;
    }

    protected int getEmptyImageRes() {
        return 0;
    }

    /*空视图按钮文字，默认同 getEmptyTextRes*/
    protected int getAddButtonTextRes() {
        return getEmptyTextRes();
    }

    protected boolean showEmptyImage() {
        return false;
    }

    protected boolean showRetryButton() {
        return true;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // More than one column gives a grid; otherwise a vertical linear list.
        if (getColumnCount() > 1) return new GridLayoutManager(getContext(), getColumnCount());
        return new LinearLayoutManager(getContext());
    }

    public void onEmptyTextClick() {
    }

    /*空视图文字被点击时回调*/
    public void onRetryClick() {
    }

    /*判断滑动了多少*/
    private int firstItemHeight;

    protected void onScrollProgress(float progress) {
    }

    private ScrollProgressListener scrollListener;

    /**
     * Does nothing unless scrollListener is set. Progress is |top / height| of item 0 while it is
     * the first visible item, and 1 once it has scrolled past. For example, a height of 200 and a
     * top of -50 give 0.25. The cast accepts a GridLayoutManager, since it extends
     * LinearLayoutManager.
     */
    protected void onScrollChanged(RecyclerView recyclerView, int dx, int dy) {
        if (scrollListener == null) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        if (position == 0) {
            View firstView = manager.findViewByPosition(0);
            if (firstItemHeight == 0 && firstView != null) {
                firstItemHeight = firstView.getHeight();
            }
            // Item 0 can be first visible yet have no view; that case reports 1.
            float x = firstView != null ? (float) firstView.getTop() / firstItemHeight : 1f;
            float progress = Math.abs(x);
            scrollListener.onScrollProgress(progress);
            onScrollProgress(progress);
        } else {
            scrollListener.onScrollProgress(1);
            onScrollProgress(1f);
        }

    }

    public interface ScrollProgressListener {
        void onScrollProgress(float progress);
    }
}

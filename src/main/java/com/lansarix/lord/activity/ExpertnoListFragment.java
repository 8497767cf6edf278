/*
 * Shows a paged, two-column grid of expert accounts that can be filtered by a search text pushed
 * in from the host HotExpertnoActivity. Each request sends the text with a limit and an offset.
 * Both are derived from the presenter's page state and the adapter's item count. On the unfiltered
 * first page, 11 items are requested and the first one is flagged. The flagged item spans both
 * columns and is drawn by a separate binder chosen through a class linker. Touching the list
 * clears the host's search, and a publish event of type 2 reloads from page one.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.databinding.BindingRecyclerviewBinding;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.binder.FirstExpertnoBinder;
import com.lansarix.lord.binder.ExpertnoBinder;
import com.lansarix.lord.databinding.ItemExpertnoBinding;
import com.lansarix.lord.databinding.ItemFirstExpertnoBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.rx.beans.Param;

import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertnoListFragment extends BaseListFragment{

    /**
     * Set in onAttach by a cast. The fragment therefore works only inside a HotExpertnoActivity,
     * and any other host throws ClassCastException.
     */
    private HotExpertnoActivity hostActivity;
    /**
     * A null or empty value means no filter. In that case the first page gets the wide first item.
     */
    private String searchText;

    /**
     * Binder for ordinary grid cells: tapping the uid opens that user's profile, and tapping the
     * cell opens the expert detail.
     */
    private ItemViewBinder createNormalBinder() {
        BindingItemBinder<ExpertnoBean, ItemExpertnoBinding> binder = new ExpertnoBinder(new ExpertnoBinder.ExpertnoListener() {
            @Override
            public void onUidClick(long uid) {
                ActivityRouter.openPersonalDetailsByUid(getActivity(), String.valueOf(uid));
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoBean, ItemExpertnoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoBinding> holder, @NonNull ExpertnoBean expertnoBean) {
                ActivityRouter.openExpertnoDetail(getActivity(), expertnoBean.getExpertId());
            }
        });
        return binder;
    }

    /**
     * Binder for the full-width first item, with the same two click routes as the normal binder.
     */
    private ItemViewBinder createFirstBinder() {
        BindingItemBinder<ExpertnoBean, ItemFirstExpertnoBinding> binder = new FirstExpertnoBinder(new FirstExpertnoBinder.ExpertnoClickListener() {
            @Override
            public void onUidClick(long uid) {
                ActivityRouter.openPersonalDetailsByUid(getActivity(), String.valueOf(uid));
            }
        });
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoBean, ItemFirstExpertnoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFirstExpertnoBinding> holder, @NonNull ExpertnoBean expertnoBean) {
                ActivityRouter.openExpertnoDetail(getActivity(), expertnoBean.getExpertId());
            }
        });
        return binder;
    }

    /**
     * 11 items are requested when there is no presenter yet or on the unfiltered first page: one
     * full-width item plus ten in two columns. Otherwise 10 are requested. For example, empty text
     * on page 1 gives 11, and text "abc" on page 1 gives 10.
     */
    private int getLimit() {
        if (presenter == null)
            return 11;
        if (TextUtils.isEmpty(searchText) && presenter.isFirstPage())// 当做首页处理
            return 11;
        return 10;
    }

    /**
     * The offset starts at 1 on the first page. Later pages use the adapter's current item count,
     * so after 11 loaded items the next offset is 11.
     */
    private int getOffset() {
        if (presenter == null || presenter.isFirstPage())
            return 1;
        return adapter.getItemCount();
    }

    public static ExpertnoListFragment newInstance() {
        Bundle args = new Bundle();
        ExpertnoListFragment fragment = new ExpertnoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Params are rebuilt before the base call, so the request carries the current search text
        // and an offset taken from the adapter count.
        presenter.setParams(getParams());
        super.loadMore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
        // Any press or drag on the list clears the host's search. Returning false leaves the event
        // to the RecyclerView, so scrolling still works.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN ||
                        action == MotionEvent.ACTION_MOVE) {
                    hostActivity.clearSearch();
                }
                return false;
            }
        });
    }

    @Override
    public List fetchData(String rawJson) {
        // fastjson may return null here; the log then reports a size of 0, and null is passed on
        // to the base list.
        List<ExpertnoBean> list = JSON.parseArray(rawJson, ExpertnoBean.class);
        Log.e("ExpertnoListFragment", "onGetResult: " + (list == null ? 0 : list.size()));
        // 设列表第一个item为firstItem
        if (TextUtils.isEmpty(searchText) && presenter.isFirstPage() && list != null && list.size() > 0) {
            list.get(0).setFirst(true);
        }
        return list;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        // Before the presenter exists, the text is only stored, and later getParams calls pick it
        // up.
        if (presenter == null) {
            return;
        }
        // The page is reset before getParams is called, so getLimit and getOffset see the first
        // page: offset 1, and a limit of 11 for empty text or 10 otherwise.
        presenter.setPage(1);
        presenter.setParams(getParams());
        startRefreshing();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Flagged first items and load-more rows span both columns; every other item takes one of
        // the two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = getAdapter().getItem(position);
                if (item instanceof ExpertnoBean) {
                    return ((ExpertnoBean) item).isFirst() ? 2 : 1;
                } else if (item instanceof LoadMoreModel){
                    return 2;
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Empty because registration is done by hand in initAdapter.
        return new TypeBinding[0];
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // One class maps to two binders. The linker picks FirstExpertnoBinder for the item flagged
        // by fetchData and ExpertnoBinder for all others.
        adapter.register(ExpertnoBean.class)
                .to(createFirstBinder(), createNormalBinder())
                .withClassLinker(new ClassLinker<ExpertnoBean>() {

                    @Override
                    @NonNull
                    public Class<? extends ItemViewBinder<ExpertnoBean, ?>> index(@NonNull ExpertnoBean expertnoBean) {
                        if (expertnoBean.isFirst()) {
                            return FirstExpertnoBinder.class;
                        }
                        return ExpertnoBinder.class;
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (HotExpertnoActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishExpertNoArticleEvent event) {
        // Only events of type 2 trigger a reload; other types are ignored.
        if (event.type == 2)
            onRefresh();
    }

    @Override
    public void onRefresh() {
        // The same order as in setSearchText: reset the page, rebuild the params, then let the
        // base class refresh.
        presenter.setPage(1);
        presenter.setParams(getParams());
        super.onRefresh();
    }

    @Override
    public Param[] getParams() {
        return new Param[] {
                new Param("text", searchText),
                new Param("limit", getLimit()),
                new Param("offset", getOffset())
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public int getPageSize() {
        // 10 matches the limit sent for every page except the unfiltered first one.
        return 10;
    }

    @Override
    public String getRequestKey() {
        return "expertNo/v3/expertNoSearch";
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
        return R.string.no_search_result;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return true;
    }
}

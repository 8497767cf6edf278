/*
 * Shows two flow-wrapped tag lists: hot searches and the user's recent searches.
 * SearchRecordPresenter fills them by calling back showHot and showRecent. Tapping a tag hides the
 * keyboard and posts its bean on EventBus for another component to act on. Long-pressing a recent
 * tag puts it into edit mode, and a tapped tag in edit mode is not posted. setupListeners uses
 * recentBinder, which only setupRecentList creates, so loadData must have run first.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.lord.bean.response.SearchRecentBean;
import com.lansarix.lord.binder.SearchHotBinder;
import com.lansarix.lord.binder.RecentSearchBinder;
import com.lansarix.lord.databinding.FragmentSearchRecordBinding;
import com.lansarix.lord.databinding.ItemRecHotSearchsBinding;
import com.lansarix.lord.databinding.ItemRecRecentSearchsBinding;
import com.lansarix.lord.presenter.SearchRecordPresenter;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchRecordFragment extends BaseDataBindingFragment<SearchRecordPresenter, FragmentSearchRecordBinding> {
    private PowerAdapter hotAdapter;
    private PowerAdapter recentAdapter;
    private SearchHotBinder hotBinder;
    private RecentSearchBinder recentBinder;
    /**
     * The one recent record currently in edit mode, if any.
     */
    private SearchRecentBean editingRecent = null;
    /**
     * Compared with "stop_load" when each list is set up; any other value lets the initial loads
     * run.
     */
    private String loadMode = "default";

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // If there are no arguments, the field keeps "default".
            String loadMode = bundle.getString("stop_load", "default");
            try {
                // URLEncoder leaves letters and underscores unchanged, so "stop_load" encodes to
                // itself and still matches the later comparison.
                this.loadMode = URLEncoder.encode(loadMode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // On failure the value becomes "", which does not equal "stop_load", so both lists
                // still load.
                this.loadMode = "";
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives every String posted on the main-thread bus, but only "refresh_recent_list" triggers
     * a reload of recent searches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecentData(String refreshRecentList) {
        if (TextUtils.equals(refreshRecentList, "refresh_recent_list")) {
            presenter.loadRecentSearches();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_record;
    }

    @Override
    protected SearchRecordPresenter createPresenter() {
        return new SearchRecordPresenter(this);
    }

    @Override
    public void loadData() {

        setupHotList(binding.rvHotTag);

        setupRecentList(binding.rvRecentTag);

    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // The new record is marked first and the previous one cleared afterwards. If the same tag
        // is long-pressed again, it is both record and editingRecent, so it ends with edit false.
        recentBinder.setLongClickListener((bind, record) -> {
            record.setEdit(true);
            if (null != editingRecent){
                editingRecent.setEdit(false);
            }
            // One full redraw covers both the old and the new edit state.
            recentAdapter.notifyDataSetChanged();
            editingRecent = record;
        });

        binding.ivDelete.setOnClickListener(this::onClearClick);
    }

    private void onClearClick(View v) {
        presenter.clearSearchHistory();
    }

    private void setupHotList(RecyclerView rvHotTag) {
        // Vertical scrolling is disabled, so the tag list never scrolls by itself.
        rvHotTag.setLayoutManager(new FlowLayoutManager(false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAdapter = new PowerAdapter();
        rvHotTag.setAdapter(hotAdapter);
        hotBinder = new SearchHotBinder();
        hotAdapter.register(SearchHotBean.class, hotBinder);
        // In "stop_load" mode the list is created empty and nothing is requested.
        if (!TextUtils.equals(loadMode, "stop_load")) {
            presenter.loadHotSearches();
        }
        hotBinder.setClickListener(this::onHotItemClick);
    }

    private void setupRecentList(RecyclerView rvRecentTag) {
        rvRecentTag.setLayoutManager(new FlowLayoutManager(false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recentAdapter = new PowerAdapter();
        rvRecentTag.setAdapter(recentAdapter);
        // The delete handler goes to the constructor, while the tap handler is attached after
        // registration.
        recentBinder = new RecentSearchBinder(this::onRecentDeleteClick);
        recentAdapter.register(SearchRecentBean.class, recentBinder);
        if (!TextUtils.equals(loadMode, "stop_load")) {
            presenter.loadRecentSearches();
        }
        recentBinder.setClickListener(this::onRecentItemClick);
    }

    private void onRecentDeleteClick(int position, SearchRecentBean bean) {
        // The record is removed on the server side by its id, not by its position in the list.
        presenter.deleteSearchRecord(bean.getRecord_id());
    }

    public void showHot(List<SearchHotBean> data) {
        hotAdapter.setItems(data);
    }

    @SuppressLint("DefaultLocale")
    public void showRecent(List<SearchRecentBean> data) {
        // An empty list hides the whole recent section, header included.
        boolean isEmpty = data.size() == 0;
        binding.rlRecentRecord.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        recentAdapter.setItems(data);
    }

    private void onHotItemClick(BindingHolder<ItemRecHotSearchsBinding> holder, SearchHotBean item) {
        hideKeyboard();
        EventBus.getDefault().post(item);
    }

    private void onRecentItemClick(BindingHolder<ItemRecRecentSearchsBinding> holder, SearchRecentBean item) {
        hideKeyboard();
        // Tapping a tag in edit mode only hides the keyboard and does not start a search.
        if (!item.isEdit()) {
            EventBus.getDefault().post(item);
        }
    }

    /**
     * Hides the recent section without changing the adapter's items.
     */
    public void hideRecentList() {
        binding.rlRecentRecord.setVisibility(View.GONE);
    }

    public void refreshRecent() {
        presenter.loadRecentSearches();
    }
}

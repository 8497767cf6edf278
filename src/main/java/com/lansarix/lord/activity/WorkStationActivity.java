/*
 * Lists work stations in two places. itemRecycler shows the joined stations, loaded as type 2, and
 * tagRecycler shows search results, while two fragments fill the two fragment containers. Search
 * is debounced through searchHandler: each edit cancels the pending message and, when the trimmed
 * text is non-empty, posts a new one that fires 300 ms later and searches the shared keyword
 * field. The presenter reports back through showJoinedStations and showAllStations. When the
 * "intent_key_b" extra is true the screen is in select mode, and picking a station returns its id
 * and name as the result instead of opening its detail page.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.binder.WorkStationBinder;
import com.lansarix.lord.databinding.ActivityWorkStationBinding;
import com.lansarix.lord.databinding.ItemWorkStationBinding;
import com.lansarix.lord.fragment.WorkStationAllListFragment;
import com.lansarix.lord.fragment.WorkStationJoinedListFragment;
import com.lansarix.lord.presenter.WorkStationPresenter2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/work_station_activity", name = "工作站")
public class WorkStationActivity extends BaseDataBindingActivity<WorkStationPresenter2, ActivityWorkStationBinding> {

    /**
     * Adapter for itemRecycler, filled only by showJoinedStations.
     */
    private PowerAdapter joinedAdapter;

    private WorkStationJoinedListFragment joinedListFragment;

    /**
     * Trimmed search text. afterTextChanged writes it; it is read when the debounce message fires
     * and when the community changes.
     */
    private String keyword;

    /**
     * Fragment for layout_fragment_all, created with 3 and the select mode.
     */
    private WorkStationAllListFragment allListFragment;

    private PowerAdapter allAdapter;

    /**
     * Taken from the "intent_key_b" extra, false by default. It is passed to both fragments and
     * both binders and checked on each station tap.
     */
    private boolean selectMode;

    @Override
    protected WorkStationPresenter2 createPresenter() {
        return new WorkStationPresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_station;
    }

    @Override
    public void initViews() {

        selectMode = getIntent().getBooleanExtra("intent_key_b", false);

        initSearch();

        initFragments();

        initRecyclerViews();

        // initSearch requested focus on the search box; clearing it after all setup leaves the box
        // unfocused when the screen opens.
        binding.searchInput.clearFocus();

        // Requests type 2 only, the one type that showJoinedStations displays.
        presenter.loadWorkStations(2);
    }

    private void initFragments() {
        // Each fragment is added once, and never after the activity is destroyed.
        if (joinedListFragment == null && !isDestroyedCompatible()) {
            joinedListFragment = WorkStationJoinedListFragment.newInstance(1, selectMode);
            replaceFragment(R.id.layout_fragment, joinedListFragment);
        }

        if (allListFragment == null && !isDestroyedCompatible()) {
            allListFragment = WorkStationAllListFragment.newInstance(3, selectMode);
            replaceFragment(R.id.layout_fragment_all, allListFragment);
        }
    }

    private void initRecyclerViews() {
        // Each RecyclerView needs its own LayoutManager, because one manager cannot be attached to
        // two lists.
        LinearLayoutManager joinedLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager allLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        binding.itemRecycler.setLayoutManager(joinedLayoutManager);
        joinedAdapter = new PowerAdapter();
        binding.itemRecycler.setAdapter(joinedAdapter);
        // Join-state taps go straight to the presenter with the station id. Home taps open the
        // station's page.
        ItemBinder<WorkStationInfo, ItemWorkStationBinding> joinedBinder = new WorkStationBinder(selectMode, new WorkStationBinder.MemberWorkStationListener() {
            @Override
            public void onJoinStateClick(WorkStationInfo info, int position) {
                presenter.switchJoinState(info.getWsid());
            }

            @Override
            public void onHomeClick(WorkStationInfo info, int position) {
                //主页
                NavigationUtils.toWorkStationPage(context, Long.parseLong(info.getWsid()), info.getName());
            }
        });
        joinedBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkStationInfo, ItemWorkStationBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemWorkStationBinding> holder, @NonNull WorkStationInfo item) {
                // In select mode the id is parsed as an int, so a non-numeric wsid, or one beyond
                // the int range, throws instead of returning.
                if (selectMode) {
                    Intent intent = new Intent();
                    intent.putExtra("workId", Integer.parseInt(item.getWsid()));
                    intent.putExtra("workName", item.getName());
                    // The caller reads "workId" and "workName".
                    setResult(RESULT_OK, intent);
                    // finish comes after setResult, so the caller receives the id and name.
                    finish();
                } else {
                    NavigationUtils.openWorkStationDetail(WorkStationActivity.this, item);
                }
            }
        });
        joinedAdapter.register(WorkStationInfo.class, joinedBinder);

        binding.tagRecycler.setLayoutManager(allLayoutManager);
        allAdapter = new PowerAdapter();
        binding.tagRecycler.setAdapter(allAdapter);
        // A second binder with the same handlers, for the search result list.
        ItemBinder<WorkStationInfo, ItemWorkStationBinding> allBinder = new WorkStationBinder(selectMode, new WorkStationBinder.MemberWorkStationListener() {
            @Override
            public void onJoinStateClick(WorkStationInfo info, int position) {
                presenter.switchJoinState(info.getWsid());
            }

            @Override
            public void onHomeClick(WorkStationInfo info, int position) {
                NavigationUtils.toWorkStationPage(context, Long.parseLong(info.getWsid()), info.getName());
            }
        });
        allBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<WorkStationInfo, ItemWorkStationBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemWorkStationBinding> holder, @NonNull WorkStationInfo item) {
                if (selectMode) {
                    Intent intent = new Intent();
                    intent.putExtra("workId", Integer.parseInt(item.getWsid()));
                    intent.putExtra("workName", item.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NavigationUtils.openWorkStationDetail(WorkStationActivity.this, item);
                }
            }
        });
        allAdapter.register(WorkStationInfo.class, allBinder);
    }

    private void initSearch() {
        // Clearing sets empty text, which runs afterTextChanged. That hides this button and brings
        // the scroll view back.
        binding.clearButton.setOnClickListener(this::clearSearch);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // The search key cancels any pending debounce and posts with no delay, so the
                // search runs on the next pass of the loop instead of 300 ms later.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                    getUi();
                }
                // True is returned for every editor action, including ones other than search, so
                // each action is consumed here.
                return true;
            }
        });
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancelling first means only the last edit within 300 ms searches. Typing "ab"
                // quickly posts twice, but only the message from "b" survives.
                searchHandler.removeMessages(0);
                keyword = binding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.tagRecycler.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search(keyword);
        }
    };

    private void clearSearch(View view) {
        binding.searchInput.setText("");
    }

    // 搜索时
    private void search(String keyword) {
        presenter.searchWorkStations(keyword);
    }

    public void showJoinedStations(List<WorkStationInfo> stations, int type) {
        // Any type other than 2 is ignored. An empty list hides both the list and its count view.
        if (type == 2) {
            binding.itemRecycler.setVisibility(stations.size() > 0 ? View.VISIBLE : View.GONE);
            binding.countView.setVisibility(stations.size() > 0 ? View.VISIBLE : View.GONE);
            joinedAdapter.setItems(stations);
        }
    }

    // 搜索
    public void showAllStations(List<WorkStationInfo> stations) {
        // Switches from the default scroll view to the results list; afterTextChanged reverses
        // this when the text is emptied.
        binding.scrollView.setVisibility(View.GONE);
        binding.tagRecycler.setVisibility(View.VISIBLE);
        allAdapter.setItems(stations);
    }

    public void selectStation(WorkStationInfo station) {
        // Same outcome as an item tap: return the id and name in select mode, otherwise open the
        // detail page.
        if (selectMode) {
            Intent intent = new Intent();
            intent.putExtra("workId", Integer.parseInt(station.getWsid()));
            intent.putExtra("workName", station.getName());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            NavigationUtils.openWorkStationDetail(this, station);
        }
    }

    //小区变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityChangeEvent(UpdateMyCommunityEvent event) {
        // Runs on the main thread. It reloads both station types and repeats the search only while
        // a keyword is present.
        presenter.loadWorkStations(2);
        presenter.loadWorkStations(3);
        if (!TextUtils.isEmpty(keyword)) {
            presenter.searchWorkStations(keyword);
        }
    }



    @Override
    protected void onDestroy() {
        // Dropping pending messages keeps a delayed search from reaching the presenter after the
        // activity is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

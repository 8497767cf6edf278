/*
 * Lets the user pick a place for a tile, either from the list loaded on open or by typing a
 * search. Typing updates keyword, and after a 300 ms pause the handler sends it to the presenter.
 * Results come back through showPoiList, which fills the main list for an empty keyword and the
 * search list otherwise. Picking a place opens the confirm screen with its sid, the territory id
 * and the type. An empty result offers adding a new place, a newly added place reloads the main
 * list, and a TerritoryMemberEvent closes the screen.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.eventbus.TerritoryMemberEvent;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TerritoryCurrentPoiBean;
import com.lansarix.lord.binder.TerritoryPoiBinder;
import com.lansarix.lord.databinding.ActivityServicePoiChooseBinding;
import com.lansarix.lord.event.AddPlaceSuccessEvent;
import com.lansarix.lord.presenter.TerritoryServicePoiChoosePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领地服务poi选择页面
 */
@Route(path = "/app/activity_territory_service_poi_choose", name = "领地服务poi选择页面")
public class TerritoryServicePoiChooseActivity extends BaseDataBindingActivity<TerritoryServicePoiChoosePresenter, ActivityServicePoiChooseBinding> {

    /**
     * Two adapters keep the unfiltered list intact during a search, so clearing the box shows it
     * again without a reload.
     */
    private PowerAdapter listAdapter;
    private PowerAdapter searchAdapter;

    private int tileX;
    private int tileY;
    private int type;
    private String territoryId;

    /**
     * Trimmed text of the search box, updated on each edit. The handler reads it when it fires, so
     * the search uses the latest text, not the text at scheduling time.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_poi_choose;
    }

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            searchPoi(keyword);
        }
    };

    private void bindSearchListeners() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pressing search on an empty box only shows a toast. Otherwise any pending
                    // delayed search is dropped and one runs at once.
                    if (TextUtils.isEmpty(keyword)) {
                        showToastRes(R.string.input_search_content);
                        return true;
                    }
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
                // Returns true for every action, so the default editor action never runs.
                return true;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = binding.etSearch.getText().toString().trim();

                searchHandler.removeMessages(0);
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.recyclerPoiList.setVisibility(View.GONE);
                    binding.recyclerSearchPoiList.setVisibility(View.VISIBLE);
                    // Debounce: typing "caf" then "cafe" within 300 ms cancels the first request,
                    // so only "cafe" is searched.
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.recyclerPoiList.setVisibility(View.VISIBLE);
                    binding.recyclerSearchPoiList.setVisibility(View.GONE);
                    // With the box cleared the main list comes back, and the empty button and the
                    // add button swap depending on whether it has any rows.
                    binding.btnEmpty.setVisibility(listAdapter.getItemCount()>0? View.GONE:View.VISIBLE);
                    binding.rightAddPlace.setVisibility(listAdapter.getItemCount()>0? View.VISIBLE:View.GONE);
                }
            }
        });
    }

    private void initListView(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerPoiList.setLayoutManager(manager);
        listAdapter = new PowerAdapter();
        recyclerView.setAdapter(listAdapter);
        TerritoryPoiBinder poiBinder = new TerritoryPoiBinder(this, new TerritoryPoiBinder.OnPoiClickListener() {
            @Override
            public void onPoiClick(TerritoryCurrentPoiBean bean) {
                // The sid is turned into a string. The search list uses the same handler, so both
                // lists lead to the same confirm screen.
                NavigationUtils.toServicePoiConfirm(context, bean.getSid() + "", territoryId, type);
            }
        });
        listAdapter.register(TerritoryCurrentPoiBean.class, poiBinder);
    }

    private void initSearchView(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        searchAdapter = new PowerAdapter();
        recyclerView.setAdapter(searchAdapter);
        TerritoryPoiBinder poiBinder = new TerritoryPoiBinder(this, new TerritoryPoiBinder.OnPoiClickListener() {
            @Override
            public void onPoiClick(TerritoryCurrentPoiBean bean) {
                NavigationUtils.toServicePoiConfirm(context, bean.getSid() + "", territoryId, type);
            }
        });
        searchAdapter.register(TerritoryCurrentPoiBean.class, poiBinder);
    }

    private void searchPoi(String keyword) {
        presenter.loadPoiList(tileX, tileY, keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshMembers(TerritoryMemberEvent event) {
        finish();
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("intentkey_type", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        territoryId = getIntent().getStringExtra("intentkey_territoryid");

        bindSearchListeners();
        initListView(binding.recyclerPoiList);
        initSearchView(binding.recyclerSearchPoiList);
        // An empty keyword loads the full list for the tile and routes the result to the main list
        // in showPoiList.
        presenter.loadPoiList(tileX, tileY, "");

        binding.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toAddPlace(TerritoryServicePoiChooseActivity.this, 1, tileX, tileY, territoryId, true);
            }
        });
    }

    public void addNewPoi(View view) {
        NavigationUtils.toAddPlace(this, 1, tileX, tileY, territoryId, true);
    }

    public void clearEdittext(View view) {
        binding.etSearch.setText("");
    }

    @Override
    protected TerritoryServicePoiChoosePresenter createPresenter() {
        return new TerritoryServicePoiChoosePresenter(this);
    }

    public void showPoiList(List<TerritoryCurrentPoiBean> poiBean, String keyword) {
        // The keyword the result was loaded for picks the target list. An empty keyword fills the
        // main list, anything else the search list. A search result that arrives after the box
        // was cleared is dropped.
        if (!TextUtils.isEmpty(keyword) && TextUtils.isEmpty(this.keyword)) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            binding.recyclerPoiList.setVisibility(View.VISIBLE);
            binding.recyclerSearchPoiList.setVisibility(View.GONE);
            listAdapter.setItems(poiBean);
        } else {
            binding.recyclerPoiList.setVisibility(View.GONE);
            binding.recyclerSearchPoiList.setVisibility(View.VISIBLE);
            searchAdapter.setItems(poiBean);
        }

        // An empty result hides both lists whatever the keyword, so a search with no hits shows
        // the add-place button instead of a blank list.
        if (poiBean.size() > 0) {
            binding.btnEmpty.setVisibility(View.GONE);
            binding.rightAddPlace.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerPoiList.setVisibility(View.GONE);
            binding.recyclerSearchPoiList.setVisibility(View.GONE);
            binding.btnEmpty.setVisibility(View.VISIBLE);
            binding.rightAddPlace.setVisibility(View.GONE);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPlaceSuccessEvent(AddPlaceSuccessEvent event) {
        // Reloads with an empty keyword, so the result replaces the main list and switches it into
        // view even while search text remains in the box.
        searchPoi("");
    }

    @Override
    protected void onDestroy() {
        // Drops any pending search so the handler does not call into the presenter after the
        // screen is gone.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Debounced keyword search page that switches between two lazily created fragments in one
 * container. Typing updates the keyword field and queues a delayed handler message, and the
 * handler pushes the keyword to the results fragment when the message fires. Empty text shows the
 * record fragment (index 0); non-empty text shows the results fragment (index 1). Hot or recent
 * keywords arriving as main-thread events are written into the search box, so they follow the same
 * watcher path as typed text.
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

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.lord.bean.response.SearchRecentBean;
import com.lansarix.lord.databinding.ActivitySearchBinding;
import com.lansarix.lord.fragment.SearchFragment;
import com.lansarix.lord.fragment.SearchRecordFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分为“推荐”的搜索框
 */
@Route(path = "/app/search_activity", name = "推荐-推荐搜索页面")
public class SearchActivity extends BaseDataBindingActivity<BasePresenter, ActivitySearchBinding> {

    /**
     * Latest trimmed text of the search box. The watcher rewrites it on every edit and the handler
     * reads it when a message fires, so a search uses the text at dispatch time, not at scheduling
     * time.
     */
    private String keyword;
    /**
     * Slot 0 holds the record fragment and slot 1 the results fragment; each slot stays null until
     * showFragment first creates it.
     */
    private BaseMvpLazyFragment[] fragments;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected void initData() {
        super.initData();
        // Listeners are bound before the fragments array exists. This works because the watcher
        // first fires on a later text change, and the keyword branch below defers setText with
        // post.
        bindSearchViews();
        fragments = new BaseMvpLazyFragment[2];
        keyword = getIntent().getStringExtra("intentkey_keyword");
        if (TextUtils.isEmpty(keyword)) {
            showFragment(0);
        } else {
            // With an incoming keyword, setText runs after initData returns and triggers
            // afterTextChanged, which shows fragment 1 and schedules the search, so the record
            // fragment is never shown first.
            binding.editSearch.post(() -> {
                binding.editSearch.setText(keyword);
                binding.editSearch.setSelection(binding.editSearch.getText().length());
            });
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dispatchKeyword(keyword);
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    private void dispatchKeyword(String keyword) {
        if (searchFragment != null) {
            searchFragment.updateKeyword(keyword);
        }
    }

    private void bindSearchViews() {
        binding.ivClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.flBack.setOnClickListener(v -> finish());
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                // Pressing search with empty text shows a hint instead of searching. Every branch
                // returns true, so the action is always consumed.
                if (TextUtils.isEmpty(keyword)) {
                    showToastRes(R.string.input_search_content);
                    return true;
                }
                // Drops any pending 300 ms message and queues one with zero delay, so the search
                // runs on the next loop pass instead of waiting out the debounce.
                searchHandler.removeMessages(0);
                searchHandler.sendEmptyMessageDelayed(0, 0);
                getUi();
                return true;
            }
        });

        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling first means keys 'a', 'b', 'c' typed 100 ms apart give a single
                // search for 'abc' 300 ms after the last key. Clearing the box cancels any pending
                // search and returns to the record list without searching.
                searchHandler.removeMessages(0);
                keyword = binding.editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                    showFragment(1);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    showFragment(0);
                }
            }
        });
    }

    private SearchFragment searchFragment;

    private SearchRecordFragment recordFragment;

    /**
     * Valid indexes are 0 and 1; larger values return without changes. Each fragment is created
     * and added once, tagged with its index, and later calls only hide and show it, so its state
     * survives switches.
     */
    public void showFragment(int index) {
        if (index >= fragments.length) return;

        FragmentTransaction fts = getSupportFragmentManager().beginTransaction();

        hideAllFragments(fts);

        switch (index) {
            case 0:
                if (fragments[index] == null) {
                    recordFragment = new SearchRecordFragment();
                    fragments[index] = recordFragment;
                    fts.add(R.id.layout_fragment, recordFragment, String.valueOf(index));
                }
                break;
            case 1:
                if (fragments[index] == null) {
                    // The results fragment gets the keyword current at creation; later keywords
                    // reach it only through dispatchKeyword.
                    searchFragment = SearchFragment.createWithKeyword(keyword);
                    fragments[index] = searchFragment;
                    fts.add(R.id.layout_fragment, searchFragment, String.valueOf(index));
                }
                break;
        }

        fts.show(fragments[index]);
        // commitAllowingStateLoss lets the switch proceed even after the activity state has been
        // saved.
        fts.commitAllowingStateLoss();
    }

    private void hideAllFragments(FragmentTransaction fts) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                fts.hide(fragments[i]);
            }
        }
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotEvent(SearchHotBean bean) {
        String key = bean.getKeyword();
        if (key == null || TextUtils.isEmpty(key)) {
            return;
        }
        binding.editSearch.setText(key);
        binding.editSearch.setSelection(binding.editSearch.getText().length());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentEvent(SearchRecentBean bean) {
        String key = bean.getKeyword();
        if (key == null || TextUtils.isEmpty(key)) {
            return;
        }
        binding.editSearch.setText(key);
        binding.editSearch.setSelection(binding.editSearch.getText().length());
    }

    @Override
    protected void onDestroy() {
        // Clearing queued messages stops a pending search from reaching a fragment after the
        // activity is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

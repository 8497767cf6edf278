/*
 * Community search page that feeds a debounced keyword into one list fragment. initViews binds the
 * search box, then adds the fragment. Each edit stores the trimmed text and queues a handler
 * message, and the handler passes the stored keyword to the fragment's search. Unlike the other
 * search pages, empty text is also sent as a search.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySearchCommunityBinding;
import com.lansarix.lord.fragment.SearchCommunityListFragment;

/**
 * 搜索社群
 */
@Route(path = "/app/search_community_activity", name = "搜索社群")
public class SearchCommunityActivity extends BaseDataBindingActivity<BasePresenter, ActivitySearchCommunityBinding> {

    private SearchCommunityListFragment listFragment;

    /**
     * Trimmed box text, written by the watcher and read by the handler when a message fires.
     */
    private String keyword;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_community;
    }

    /**
     * Debounce handler on the creating thread's looper; message 0 triggers a search with the
     * current keyword.
     */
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
        // Assumes listFragment was created in initViews, since messages are only queued by text or
        // editor-action events after that point.
        listFragment.search(keyword);
    }

    public void onBackClick(View view) {
        getUi();
        finish();
    }

    @Override
    public void initViews() {
        bindSearchViews();
        addListFragment();
    }

    private void bindSearchViews() {
        binding.ivClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns false in every case, so the action is not consumed and the widget keeps its
            // default handling. An empty keyword is not blocked here.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                    getUi();
                }
                return false;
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
                // Non-empty text waits 300 ms after the last edit. Emptying the box sends an
                // immediate search with the empty string, so the list is refreshed for no keyword
                // instead of keeping old results.
                keyword = binding.editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
            }
        });
    }

    private void addListFragment() {
        // Avoids adding a second fragment and skips fragment work once the activity is reported
        // destroyed.
        if (null != listFragment || isDestroyedCompatible()) return;
        listFragment = SearchCommunityListFragment.newInstance();
        replaceFragment(R.id.layout_community_fragment, listFragment);
    }

    @Override
    protected void onDestroy() {
        // Drops queued searches so none runs after destruction.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Searches communities: text in the search box drives keyword filtering in an embedded list
 * fragment. searchHandler debounces typing. Each text change cancels any pending message, then
 * schedules a search 300 ms later, or at once when the box is cleared, and the keyboard search
 * action runs a search at once. Each message searches with the keyword field, which
 * afterTextChanged keeps current. onDestroy empties the handler so no search runs after teardown.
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
import com.lansarix.lord.databinding.ActivityGlobalCommunityBinding;
import com.lansarix.lord.fragment.GlobalCommunityListFragment;

/**
 * 搜索社群页
 */
@Route(path = "/app/global_community_activity", name = "全球社群")
public class GlobalCommunityActivity extends BaseDataBindingActivity<BasePresenter, ActivityGlobalCommunityBinding> {

    /**
     * Trimmed box text, updated on every edit and read only when a handler message runs; it is
     * empty after the box is cleared.
     */
    private String keyword;
    private GlobalCommunityListFragment listFragment;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        bindListeners();
        addFragment();
        // Clears the focus that bindListeners just requested.
        binding.searchInput.clearFocus();
    }

    private void search(String keyword) {
        // A search before the fragment is attached is dropped, since the field is still null.
        if (listFragment != null) {
            listFragment.setKeyword(keyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_community;
    }

    private void bindListeners() {
        // Setting empty text triggers afterTextChanged, which hides this button and searches at
        // once with an empty keyword.
        binding.clearButton.setOnClickListener(v -> binding.searchInput.setText(""));
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Cancels any pending 300 ms search so the keyboard action leads to exactly
                    // one search.
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                    // 键盘上点击搜索
                    getUi();
                }
                // Returns true for every action id, so the box consumes all editor actions, not
                // only search.
                return true;
            }
        });

        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchHandler.removeMessages(0);
                keyword = binding.searchInput.getText().toString().trim();
                // Typing "a" then "b" within 300 ms cancels the first message, so only one search
                // runs, for "ab".
                if (!TextUtils.isEmpty(keyword)) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                    // An empty keyword skips the delay and reaches the fragment right away.
                    searchHandler.sendEmptyMessage(0);
                }
            }
        });
    }


    private void addFragment() {
        if (listFragment != null || isDestroyedCompatible()) {
            return;
        }

        listFragment = GlobalCommunityListFragment.newInstance();
        replaceFragment(R.id.layout_fragment, listFragment);
    }


    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search(keyword);
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing the screen plays no transition animation.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message first stops a delayed search from reaching the fragment
        // after the activity is gone.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

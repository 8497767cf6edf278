/*
 * Hosts an expert list fragment and drives its search from a text field with a debounce. Each text
 * change stores the trimmed text in keyword and schedules message 0 on searchHandler. When the
 * message fires, the handler passes the current keyword to the fragment's setSearchText. Non-empty
 * text waits 300 ms, while clearing the field or pressing the search key searches at once.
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
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityHotExpertnoBinding;
import com.lansarix.lord.presenter.HotExpertnoPresenter;

/**
 * 3。4。5新版本热门专家号
 */

@Route(name = "3。4。5新版本热门专家号页面", path = "/app/hot_expertno_activity")
public class HotExpertnoActivity extends BaseDataBindingActivity<HotExpertnoPresenter, ActivityHotExpertnoBinding> {
    private ExpertnoListFragment expertFragment;
    private String keyword;

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search(keyword);
        }
    };


    private void search(String key) {
        if (expertFragment != null) {
            expertFragment.setSearchText(key);
        }
    }

    private void setupListeners() {
        // Setting empty text triggers afterTextChanged, which hides this button and runs an
        // immediate empty search.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Removing pending messages first cancels any delayed search, so only one
                    // search runs for this key press.
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessage(0);
                    clearSearch();
                }
                // Returns true for every action, so the editor action is consumed even when it is
                // not the search action.
                return true;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // Each keystroke cancels the previous delayed message and re-arms it. Typing
                    // "abc" quickly therefore yields one search for "abc", 300 ms after the last
                    // key.
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    protected HotExpertnoPresenter createPresenter() {
        return new HotExpertnoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_expertno;
    }

    /**
     * 添加专家号列表Fragment
     */
    private void addExpertFragment() {
        if (expertFragment == null && !isDestroyedCompatible()) {
            expertFragment = ExpertnoListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, expertFragment);
        }
    }

    @Override
    public void initViews() {
        setupListeners();
        addExpertFragment();
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    public void clearSearch() {
        getUi();
        HotExpertnoActivity.this.binding.etSearch.clearFocus();
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages here stops a delayed search from reaching the fragment after
        // the activity is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

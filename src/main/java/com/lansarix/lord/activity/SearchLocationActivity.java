/*
 * Location search page that feeds a debounced keyword into one location list fragment. initViews
 * binds the search box, then adds the fragment. Edits store the trimmed text and queue a handler
 * message, and the handler passes the stored keyword to the fragment's search. Non-empty text
 * waits 300 ms after the last edit, while empty text searches immediately with the empty string.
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
import com.lansarix.lord.databinding.ActivitySearchLocationBinding;
import com.lansarix.lord.fragment.LocationListFragment;

/**
 * 搜索位置页面（地图点击搜索条进入）
 */
@Route(path = "/app/search_location_activity", name = "搜索位置页面（地图点击搜索条进入）")
public class SearchLocationActivity extends BaseDataBindingActivity<BasePresenter, ActivitySearchLocationBinding> {

    /**
     * Trimmed box text, written by the watcher and read by the handler at dispatch time.
     */
    private String keyword;
    private LocationListFragment locationFragment;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    /**
     * Debounce handler; message 0 triggers a search with whatever keyword is current when it
     * fires.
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

    @Override
    protected void onDestroy() {
        // Removing queued messages first keeps a pending search from running after the activity is
        // destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void dispatchKeyword(String keyword) {
        // The null check drops the search silently if the fragment was never added.
        if (locationFragment != null) {
            locationFragment.search(keyword);
        }
    }

    /**
     * Signature matches a View click callback; it calls getUi before closing with no transition
     * animation.
     */
    public void onBackClick(View view) {
        getUi();
        finish();
    }

    @Override
    public void initViews() {
        bindSearchViews();
        addLocationFragment();
    }

    private void bindSearchViews() {
        binding.ivClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes every editor action. Pressing search with empty text shows a hint, and
                // otherwise the debounce is skipped and the search is queued with zero delay.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                if (TextUtils.isEmpty(keyword)) {
                    showToastRes(R.string.input_search_content);
                    return true;
                }
                searchHandler.removeMessages(0);
                searchHandler.sendEmptyMessageDelayed(0, 0);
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
                // For example, 'park' typed quickly gives one search 300 ms after the final 'k'.
                // Clearing the box cancels that and searches immediately with the empty keyword.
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

    private void addLocationFragment() {
        // Guards against a second fragment and against fragment work on an activity reported
        // destroyed.
        if (locationFragment != null || isDestroyedCompatible()) return;
        locationFragment = LocationListFragment.newInstance();
        replaceFragment(R.id.layout_fragment, locationFragment);
    }
}

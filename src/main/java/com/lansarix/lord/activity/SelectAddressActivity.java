/*
 * Shows a search box over a location list fragment and passes the typed keyword to it for
 * filtering. Text changes are debounced through a handler. Each edit cancels the pending message
 * and queues a new one, 300ms later for non-empty text or at once when the box is cleared. The
 * handler reads the `keyword` field when it runs, so the latest text is used.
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
import com.lansarix.lord.databinding.ActivitySelectAddressBinding;
import com.lansarix.lord.fragment.LocationListFragment3;

@Route(path = "/app/select_address_activity", name = "\u9009\u62e9\u5730\u5740")
public class SelectAddressActivity extends BaseDataBindingActivity<BasePresenter, ActivitySelectAddressBinding> implements View.OnClickListener {

    private LocationListFragment3 locationFragment;

    /**
     * Every message triggers a filter with the current `keyword`, not the text at the time the
     * message was sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            filterLocations(keyword);
        }
    };

    private String keyword;

    private void filterLocations(String text) {
        // The filter request is dropped while no fragment exists yet.
        if (locationFragment != null) {
            locationFragment.searchByKeyword(text);
        }
    }

    private void initSearchListeners() {
        // Clearing the text fires `afterTextChanged`, which hides this button and queues an
        // immediate empty-keyword filter.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key skips the debounce, replacing any pending message with one
                    // that runs at once.
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
                // Returns true for every editor action, so the keyboard's default handling never
                // runs.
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
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // Typing "a" then "b" quickly removes the first pending message, so one filter
                    // runs with "ab" 300ms after the last keystroke.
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

    private void initFragment() {
        // Avoids adding a second fragment and skips the transaction once the activity is
        // destroyed.
        if (locationFragment == null && !isDestroyedCompatible()) {
            locationFragment = LocationListFragment3.newInstance();
            replaceFragment(R.id.layout_fragment, locationFragment);
        }
    }

    @Override
    public void finish() {
        getUi();
        super.finish();
        // Replaces the default exit transition with the no-animation resource.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        initSearchListeners();
        initFragment();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onDestroy() {
        // Drops queued filter messages before teardown so none reach the fragment after
        // destruction.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

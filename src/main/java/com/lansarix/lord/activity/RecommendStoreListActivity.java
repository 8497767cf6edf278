/*
 * Hosts RecommendStoreListFragment for the tile coordinates from the intent and drives its keyword
 * from a search box. Each edit stores the trimmed text in keyword and reschedules message 0 on
 * searchHandler after 300 ms, dropping the pending one, so only a pause in typing runs
 * applySearch. Clearing the text or pressing the keyboard search key runs it at once. A
 * RecommendRefreshEvent closes the screen, and the add-place button opens the custom-store flow
 * with the same source type and coordinates.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityRecommendStoreListBinding;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.lord.fragment.RecommendStoreListFragment;
import com.lansarix.lord.presenter.RecommendStoreListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/recommend_store_list_activity", name = "推荐商铺列表")
public class RecommendStoreListActivity extends BaseDataBindingActivity<RecommendStoreListPresenter, ActivityRecommendStoreListBinding> {

    private RecommendStoreListFragment fragment;
    private String keyword; // 搜索的关键词

    private int tileX;
    private int tileY;
    private int sourceType;

    /**
     * 下列代码是为了延迟搜索的时间,只有当停止输入文字0.3秒后,才会触发搜索动作.
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            applySearch(keyword);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_store_list;
    }

    @Override
    public void initViews() {
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        addFragment();

        setupSearchListeners();
    }

    @Override
    protected RecommendStoreListPresenter createPresenter() {
        return new RecommendStoreListPresenter(this);
    }

    private void addFragment() {
        // Adds the fragment only once, and never after the activity is destroyed.
        if (fragment == null && !isDestroyedCompatible()) {
            fragment = RecommendStoreListFragment.newInstance(tileX, tileY);
            replaceFragment(R.id.layout_fragment, fragment);
        }
    }

    public void recommendNewPlace(View view) {
        ActivityRouter.openRecommendCustomStore(this, sourceType, tileX, tileY);
    }

    /**
     * Delivered on the main thread, where finish() is safe to call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendRefreshEvent(RecommendRefreshEvent event) {
        finish();
    }

    public void clearWord(View view) {
        binding.searchEditText.setText("");
    }

    private void setupSearchListeners() {
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Before any typing keyword is null, which also counts as empty; the action is
                // consumed either way.
                if (TextUtils.isEmpty(keyword)) {
                    showToastRes(R.string.input_search_content);
                    return true;
                }

                searchHandler.removeMessages(0);
                // A delay of 0 still posts, so the search runs after the current event and
                // replaces any pending delayed one.
                searchHandler.sendEmptyMessageDelayed(0, 0);
            }
            return true;
        });
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as empty: the clear button hides and the
                // empty keyword is pushed to the fragment straight away.
                keyword = binding.searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.clearImageView.setVisibility(View.VISIBLE);
                    // 每次输入字符之后,通过handler进行延时搜索
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.clearImageView.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
            }
        });
    }

    private void applySearch(String keyword) {
        if (null != fragment) {
            fragment.setKeyword(keyword);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending searches so applySearch cannot reach the fragment after the activity is
        // destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Shows a user's story list below a search box and forwards the typed keyword to that list.
 * loadData binds the box listeners and attaches one StoryListFragment for the uid in the
 * arguments. Each text change cancels any pending message, then queues a search either 300 ms
 * later or, when the text is empty, at once. The handler reads the keyword field when the message
 * is delivered, so rapid typing applies only the last text.
 */
package com.lansarix.lord.fragment;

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

import androidx.annotation.NonNull;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentPersonalStoryBinding;

public class PersonalStoryFragment extends BaseDataBindingFragment<BasePresenter, FragmentPersonalStoryBinding> {

    private String uid;
    private StoryListFragment storyListFragment;

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            applyKeyword(keyword);
        }
    };
    /**
     * Written in afterTextChanged before any message is queued, so the handler always sees the
     * latest trimmed text.
     */
    private String keyword;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_story;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void loadData() {
        bindListeners();
        addStoryListFragment();
    }

    private void bindListeners() {
        // Setting empty text fires afterTextChanged, which hides this button and sends an empty
        // search right away.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchHandler.removeMessages(0);
                    // Cancels any pending debounce and applies the keyword immediately. Returning
                    // true consumes every editor action.
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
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
                searchHandler.removeMessages(0);
                keyword = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    // Sent with no delay, so clearing the box restores the unfiltered list without
                    // waiting 300 ms.
                    searchHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void addStoryListFragment() {
        // The null check keeps a single child list even if loadData runs again.
        if (null == storyListFragment) {
            storyListFragment = StoryListFragment.newInstanceForUser(getUid());
            replaceChildFragment(R.id.layout_story_list_fragment, storyListFragment);
        }
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)){
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    private void applyKeyword(String keyword) {
        // The list is null until loadData, so earlier messages do nothing.
        if (null != storyListFragment) {
            storyListFragment.search(keyword);
        }
    }
}

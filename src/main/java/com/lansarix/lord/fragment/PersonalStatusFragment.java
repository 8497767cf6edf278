/*
 * Shows a user's status feed below a search box and swaps between two child fragments in one
 * container: the feed at position 0 and search results at position 1. loadData binds the box
 * listeners, allocates the two-slot pages array and shows the feed. pages stays null until then,
 * so showPage must not run before loadData. Each text change cancels any pending search message.
 * Non-empty text then shows the result page and schedules the keyword for 300 ms later, while
 * empty text hides the clear button and returns to the feed.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentPersonalStatusBinding;

public class PersonalStatusFragment extends BaseDataBindingFragment<BasePresenter, FragmentPersonalStatusBinding> {

    /**
     * These typed references point at the same objects as pages[0] and pages[1]. searchFragment
     * stays null until the first non-empty text, which applyKeyword checks.
     */
    private StatusListFragment statusListFragment;
    private SearchResultFragment searchFragment;
    private BaseMvpLazyFragment[] pages;
    private String uid;
    private String keyword;

    /**
     * Every search uses message what 0. The message's contents are ignored, and the keyword field
     * is read when it is delivered, so only the latest trimmed text is applied.
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            applyKeyword(keyword);
        }
    };

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_status;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void loadData() {
        bindListeners();
        pages = new BaseMvpLazyFragment[2];
        showPage(0);
    }

    private void bindListeners() {
        binding.ivClear.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with empty text, which hides this button
            // and switches back to the feed.
            binding.etSearch.setText("");
            hideKeyboard();
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    // Cancelling any pending debounce and posting with zero delay applies the
                    // keyword at once, after this callback returns. Returning true consumes every
                    // editor action, not only search.
                    searchHandler.removeMessages(0);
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
                // The text is trimmed, so whitespace-only input counts as empty and shows the
                // feed.
                keyword = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // Debounce example: typing "ab" queues a message for 300 ms. If "c" follows
                    // within that time, the message is cancelled and requeued, so only "abc"
                    // reaches the search page.
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                    // The first non-empty text creates the result fragment with this keyword.
                    // Later texts reuse that fragment and reach it through applyKeyword.
                    showPage(1);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    showPage(0);
                }
            }
        });
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    public static PersonalStatusFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("intentkey_uid", uid);
        PersonalStatusFragment fragment = new PersonalStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void hideAllPages(FragmentTransaction ft) {
        // Null slots are skipped because pages are created only when first shown.
        for (int i = 0; i < pages.length; i++) {
            if (null != pages[i]) {
                ft.hide(pages[i]);
            }
        }
    }

    public void showPage(int position) {
        // Only positions 0 and 1 have a case, and larger positions change nothing.
        if (position < pages.length) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            hideAllPages(ft);
            switch (position) {
                case 0:
                    if (null == pages[0]) {
                        statusListFragment = StatusListFragment.newInstanceByUid(getUid());
                        pages[0] = statusListFragment;
                        // The tag is the position as text, "0" here and "1" for the search page.
                        ft.add(R.id.layout_status_list_fragment, pages[0], position + "");
                    }
                    break;
                case 1:
                    if (null == pages[1]) {
                        // Created once, with the keyword current at that moment; later keywords
                        // arrive through setKeyword.
                        searchFragment = SearchResultFragment.newInstance(7, keyword, "search/personalCenter/comprehensive", getUid());
                        pages[1] = searchFragment;
                        ft.add(R.id.layout_status_list_fragment, pages[1], position + "");
                    }
                    break;
            }
            // Runs after hideAllPages in the same transaction, so only the chosen page stays
            // visible.
            ft.show(pages[position]);
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved, but such a change can be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    private void applyKeyword(String keyword) {
        if (null != searchFragment) {
            searchFragment.setKeyword(keyword);
        }
    }
}

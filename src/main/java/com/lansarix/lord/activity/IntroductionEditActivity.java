/*
 * Lets the current user edit a profile introduction of at most 30 characters, with a live counter,
 * and shows any sensitive words in the text sent back for it. initData first sets up the input
 * box, then fills it with the stored introduction. The save button passes the raw text to
 * IntroductionEditPresenter. showSensitiveWords, showTip and closeActivity are public so outside
 * callers can report results back to this screen.
 */
package com.lansarix.lord.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.lord.databinding.ActivityIntroductionEditBinding;
import com.lansarix.lord.presenter.IntroductionEditPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.List;
import java.util.Objects;

@Route(path = "/app/introduction_edit_activity", name = "简介编辑页面")
public class IntroductionEditActivity extends BaseDataBindingActivity<IntroductionEditPresenter, ActivityIntroductionEditBinding> {

    /**
     * Character count bound to the layout through setCurrentCount; afterTextChanged keeps it equal
     * to the text length.
     */
    private ObservableInt textLength = new ObservableInt(0);

    @Override
    protected IntroductionEditPresenter createPresenter() {
        return new IntroductionEditPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction_edit;
    }

    /**
     * Adds the red colour and a 1.0 size span to the given range of span itself and returns that
     * same object, so reassigning the result changes nothing.
     */
    private SpannableString highlightSpan(SpannableString span, int start, int end) {
        span.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(1.0F), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private void initInput() {
        // The 30 shown as the total must match the 30 given to the filter below, or the counter
        // and the real limit disagree.
        binding.setTotalCount(30);
        binding.setCurrentCount(textLength);
        MaxLengthInputFilter filter = new MaxLengthInputFilter(30, R.string.max_input_length_d);
        // setFilters replaces the whole filter array, so this length filter is the only one on the
        // box.
        binding.etIntro.setFilters(new MaxLengthInputFilter[]{filter});
        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength.set(s.length());
            }
        });
    }

    /**
     * initInput must run before setText so the watcher is already attached and the counter counts
     * the stored introduction.
     */
    @Override
    public void initData() {
        initInput();
        // 简介初始化
        String synopsis = UserManager.selectCurrentUser().getSynopsis();
        if (!TextUtils.isEmpty(synopsis)) {
            binding.etIntro.setText(synopsis);
            // Puts the cursor after the last character, not at the start.
            binding.etIntro.setSelection(binding.etIntro.getText().length());
        }
    }

    /** 显示敏感词 */
    public void showSensitiveWords(ErrorWordsBean errorWords) {
        if (errorWords == null) return;
        List<String> list = errorWords.getSensitive_words();
        if (list != null && list.size() > 0) {
            // The text is trimmed, so match offsets refer to the trimmed string, and setText below
            // also replaces the box content with that trimmed text.
            String s = Objects.requireNonNull(binding.etIntro.getText()).toString().trim();
            SpannableString spanStr = new SpannableString(s);
            for (int i = 0; i < list.size(); i++) {
                int start = s.indexOf(list.get(i));
                while (start != -1) {
                    spanStr = highlightSpan(spanStr, start, start + list.get(i).length());
                    // Searching again from start + 1 finds every occurrence, overlapping ones
                    // included: in "abcab" the word "ab" is found at 0 and 3, so 0..2 and 3..5
                    // turn red; in "aaa" the word "aa" is marked at 0 and 1.
                    start = s.indexOf(list.get(i), start + 1);
                }
            }
            binding.etIntro.setText(spanStr);
            int firstIndex = s.indexOf(list.get(0));
            // The cursor goes after the first occurrence of the first listed word, or to the end
            // if it is absent; for "xxab" and word "ab" that is 2 + 2 = 4.
            int selection = firstIndex == -1 ? s.length() : firstIndex + list.get(0).length();
            binding.etIntro.setSelection(selection);
        }
        // The tip is shown whether or not any words were highlighted.
        showTip(errorWords.getTip_msg());
    }

    /** 显示提示 */
    public void showTip(String msg) {
        // A null or empty message becomes "", so showToast never receives null.
        msg = TextUtils.isEmpty(msg) ? "" : msg;
        showToast(msg);
    }

    public void closeActivity() {
        finish();
    }

    /* 保存简介 */
    public void onBtnClick(View view) {
        // Sends the untrimmed box text, unlike showSensitiveWords, which works on the trimmed
        // text.
        presenter.saveIntroduction(binding.etIntro.getText().toString());
    }
}

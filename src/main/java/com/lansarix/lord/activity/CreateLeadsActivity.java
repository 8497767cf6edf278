/*
 * Form for creating or editing a leads entry with a title, a label and a description. The intent's
 * "intentkey_from" value chooses whether submit calls createLead or updateLead on the presenter.
 * The title field rejects emoji and caps a weighted length, and the description field gets a
 * max-length filter, emoticon replacement and a live character count bound to the layout.
 * highlightKeywords redraws both text fields with every keyword occurrence shown in red.
 */
package com.lansarix.lord.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ActivityCreateLeadsBinding;
import com.lansarix.lord.presenter.CreateLeadsPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/app/create_leads_activity", name = "创建领域页面")
public class CreateLeadsActivity extends BaseDataBindingActivity<CreateLeadsPresenter, ActivityCreateLeadsBinding> {
    /**
     * 0 means create and 1 means edit. It is also bound as the leads status, and any other value
     * makes submit do nothing.
     */
    private int from;
    private LeadsBean leadsBean;
    /**
     * Used only by the create path.
     */
    private String leadsId;
    /**
     * Length of the description field, observed by the layout through setLeadsCount.
     */
    private ObservableInt textLength = new ObservableInt(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_leads;
    }

    @Override
    protected CreateLeadsPresenter createPresenter() {
        return new CreateLeadsPresenter(this);
    }

    @Override
    public void initViews() {
        from = getIntent().getIntExtra("intentkey_from", 0);
        leadsId = getIntent().getStringExtra("intentkey_leads_id");
        leadsBean = (LeadsBean) getIntent().getSerializableExtra("intentkey_leadsbean");
        binding.setLeadsStatus(from);
        binding.setLeads(leadsBean);
        setupInputs();
    }

    /**
     * Caps the title at a weight of 255, where chars below 0x80 count 1 and all others count 2.
     * The first loop weighs the existing text and skips the range [dstart, dend) that this edit
     * replaces.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int leftLength = 255;
            int length = 0;
            int destStart = 0;// 目标字符串的起始下标
            while (length <= leftLength && destStart < dest.length()) {
                if (destStart >= dstart && destStart < dend) {
                    destStart++;
                } else if (dest.charAt(destStart++) < 0x80) {
                    length++;
                } else {
                    length += 2;
                }
            }
            if (length > leftLength) {
                return dest.subSequence(0, destStart - 1);
            }
            // 继续累计输入内容的长度，超出时截掉最后一个字符
            int i = 0;
            while (length <= leftLength && i < source.length()) {
                if (source.charAt(i++) < 0x80) {
                    length++;
                } else {
                    length += 2;
                }
            }
            return source.subSequence(0, length > leftLength ? i - 1 : i);
        }
    };

    /**
     * Matches surrogate pairs whose high half is D83C or D83D, plus the BMP block 2600 to 27FF.
     * Any match rejects the whole insert with a toast, while returning null keeps the input
     * unchanged.
     */
    private InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE
                | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = pattern.matcher(source);
            //如果有表情和圆圈内的叹号
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                //返回空字符串
                return "";
            }
            return null;
        }
    };

    private void setupInputs() {
        // The emoji filter comes first, so rejected input never reaches the length count.
        binding.remarkEdit.setFilters(new InputFilter[]{emojiFilter, lengthFilter});
        binding.setLeadsCount(textLength);
        // Limit of 30000 with a message resource for the description field.
        MaxLengthInputFilter maxLengthFilter = new MaxLengthInputFilter(30000, R.string.max_input_length_d);
        binding.nameEdit.setFilters(new InputFilter[]{maxLengthFilter});
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            // Keeps the range of the latest change so afterTextChanged passes only that range to
            // MoonUtil.replaceEmoticons.
            private int start, count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(CreateLeadsActivity.this, s, start, count);
                // Counted after the emoticon replacement, so the shown count matches the final
                // text.
                textLength.set(s.length());
            }
        });
    }

    public void close() {
        finish();
    }

    /**
     * Only the title is required; the label and description may be empty. An update also needs the
     * intent's leadsBean and sends its existing id and level.
     */
    public void submit(View view) {
        String title = binding.remarkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.input_title);
            return;
        }
        String label = binding.phoneEdit.getText().toString().trim();
        String description = binding.nameEdit.getText().toString().trim();
        if (from == 0) {
            presenter.createLead(title, label, description, leadsId);
        } else if (from == 1) {
            if (leadsBean != null) {
                presenter.updateLead(leadsBean.getId(), title, label, description, leadsBean.getLevel());
            }
        }
    }

    /**
     * Null or empty keywords leave the fields unchanged. Each field is rebuilt from its trimmed
     * text, and every occurrence is marked. The search resumes one char after each hit, so
     * overlapping matches count: "aa" in "aaa" marks indices 0 and 1.
     */
    public void highlightKeywords(List<String> keywords, String followOrUnfollow) {
        if (keywords == null || keywords.size() == 0) {
            return;
        }
        int vocationIndex;
        int descriptionIndex;
        String title = binding.remarkEdit.getText().toString().trim();
        SpannableString st = new SpannableString(title);
        String description = binding.nameEdit.getText().toString().trim();
        SpannableString description_s = new SpannableString(description);
        for (int i = 0; i < keywords.size(); i++) {
            descriptionIndex = description.indexOf(keywords.get(i));
            vocationIndex = title.indexOf(keywords.get(i));
            while (descriptionIndex != -1) {
                highlightRange(description_s, descriptionIndex, (descriptionIndex + keywords.get(i).length()));
                descriptionIndex = description.indexOf(keywords.get(i), descriptionIndex + 1);
            }
            while (vocationIndex != -1) {
                highlightRange(st, vocationIndex, (vocationIndex + keywords.get(i).length()));
                vocationIndex = title.indexOf(keywords.get(i), vocationIndex + 1);
            }
        }
        binding.remarkEdit.setText(st);
        binding.nameEdit.setText(description_s);
    }

    /**
     * Adds a red colour and a size span at scale 1, which leaves the size unchanged. It returns
     * the same object it was given.
     */
    private SpannableString highlightRange(SpannableString s, int start, int end) {
        s.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}

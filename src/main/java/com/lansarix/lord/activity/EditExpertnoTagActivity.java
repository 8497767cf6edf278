/*
 * Edits up to three tags in three text fields, suggests keywords as the user types, and returns
 * the tags to the caller. The intent supplies the field to focus, the title and any existing tags.
 * Each text change stores the trimmed text in keyword and schedules a Handler message, 300 ms
 * later for non-empty text and at once for empty text, which asks the presenter to load matching
 * keys; showTags fills the suggestion list. Tapping a suggestion writes it into the field last
 * focused, and the top bar's right action checks that the fields are filled in order before
 * returning all three strings as the result.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.KeywordBinder;
import com.lansarix.lord.databinding.ActivityEditExpertnoTagBinding;
import com.lansarix.lord.databinding.ItemKeywordBinding;
import com.lansarix.lord.presenter.ExpertnoTagPresenter;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/edit_expertno_tag_activity", name = "新版本创建专家号页面")
public class EditExpertnoTagActivity extends BaseDataBindingActivity<ExpertnoTagPresenter, ActivityEditExpertnoTagBinding> {

    /**
     * Index 0 to 2 into editTexts; set first from the intent, then by the focus listeners, and
     * read when a suggestion is tapped.
     */
    private int focusIndex;
    private String title;
    private ArrayList<String> tags;
    private List<EditText> editTexts;
    /**
     * Read by the handler when its message fires, so a delayed lookup always uses the latest text.
     */
    private String keyword;
    private PowerAdapter adapter;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            presenter.loadExpertnoKeys(keyword);
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            keyword = s.toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                // Removing the pending message before resending debounces: typing "a", "ab", "abc"
                // less than 300 ms apart triggers one lookup for "abc".
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 300);
            } else {
                handler.removeMessages(0);
                // Cleared text triggers an immediate lookup with the empty keyword.
                handler.sendEmptyMessageDelayed(0, 0);
            }
        }
    };

    @Override
    protected ExpertnoTagPresenter createPresenter() {
        return new ExpertnoTagPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_expertno_tag;
    }

    @Override
    public void initViews() {
        focusIndex = getIntent().getIntExtra("intentkey_index", 0);
        title = getIntent().getStringExtra("intentkey_title");
        tags = (ArrayList) getIntent().getSerializableExtra("intentkey_tags");
        initTopbar();
        initEditTexts();
        initTagAdapter();
    }

    private void initTopbar() {
        binding.topbar.setTopbarTitleText(title);
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // editTexts is filled in initEditTexts; this listener only reads it on a click,
                // after setup.
                String tag1 = editTexts.get(0).getText().toString().trim();
                String tag2 = editTexts.get(1).getText().toString().trim();
                String tag3 = editTexts.get(2).getText().toString().trim();
                boolean isEmpty1 = TextUtils.isEmpty(tag1);
                boolean isEmpty2 = TextUtils.isEmpty(tag2);
                boolean isEmpty3 = TextUtils.isEmpty(tag3);
                // Rules: tag 1 is required, and tag 3 needs tag 2. For example "", "x", "" fails
                // on tag 1, "a", "", "c" fails on tag 2, and "a", "b", "" is accepted.
                if (isEmpty1 && isEmpty2 && isEmpty3) {
                    showToastRes(R.string.input_tag);
                    return;
                }
                if (isEmpty1) {
                    showToastRes(R.string.input_tag1_first);
                    return;
                }
                if (isEmpty2 && !isEmpty3) {
                    showToastRes(R.string.input_tag2_first);
                    return;
                }
                // The result always holds three entries in field order, with empty strings for
                // blank fields.
                ArrayList<String> tags = new ArrayList<>();
                tags.add(tag1);
                tags.add(tag2);
                tags.add(tag3);
                Intent intent = new Intent();
                intent.putExtra("intentkey_tags", tags);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initEditTexts() {
        binding.etFirst.addTextChangedListener(textWatcher);
        binding.etFirst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusIndex = 0;
                }
            }
        });

        binding.etSecond.addTextChangedListener(textWatcher);
        binding.etSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusIndex = 1;
                }
            }
        });

        binding.etThird.addTextChangedListener(textWatcher);
        binding.etThird.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusIndex = 2;
                }
            }
        });

        editTexts = new ArrayList<>();
        editTexts.add(binding.etFirst);
        editTexts.add(binding.etSecond);
        editTexts.add(binding.etThird);
        // Tags are placed by position; null or empty entries leave that field blank.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                if (!TextUtils.isEmpty(tag)) {
                    editTexts.get(i).setText(tag);
                }
            }
        }
        // The field chosen by the intent index gets focus with the cursor at the end of its text,
        // then toggleSoftInput is called.
        EditText editText = editTexts.get(focusIndex);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        toggleSoftInput();
    }

    private void initTagAdapter() {
        binding.recyclerView.setLayoutManager(new FlowLayoutManager(false));
        adapter = new PowerAdapter();
        binding.recyclerView.setAdapter(adapter);
        BindingItemBinder<String, ItemKeywordBinding> keywordBinder = new KeywordBinder();
        keywordBinder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemKeywordBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemKeywordBinding> holder, @NonNull String item) {
                // setText fires the shared text watcher, so choosing a suggestion also schedules a
                // new lookup for that word.
                editTexts.get(focusIndex).setText(item);
            }
        });
        // Suggestions are plain strings, so KeywordBinder is registered for String items.
        adapter.register(String.class, keywordBinder);
    }

    public void showTags(List<String> tags) {
        adapter.setItems(tags);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped first so no lookup reaches the presenter after destruction
        // begins.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

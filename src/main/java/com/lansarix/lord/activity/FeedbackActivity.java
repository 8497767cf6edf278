/*
 * Collects user feedback: one of three fixed categories is chosen from a flow-layout tag list, and
 * free text is typed with a 200-character limit shown in the layout. Each text change and each tag
 * tap calls updateSubmitState, which enables submitting only when a tag is selected and the
 * trimmed text is non-empty. Tapping submit passes the selected tag index and the trimmed text to
 * the presenter. initViews sets up EditTextCoverHelper so the input is measured against the bottom
 * edge of the top bar.
 */
package com.lansarix.lord.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedbackTagBean;
import com.lansarix.lord.binder.FeedbackTagBinder;
import com.lansarix.lord.databinding.ActivityFeedbackBinding;
import com.lansarix.lord.presenter.FeedbackPresenter;
import com.lansarix.lord.utils.EditTextCoverHelper;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/feedback_activity", name = "意见反馈页面")
public class FeedbackActivity extends BaseDataBindingActivity<FeedbackPresenter, ActivityFeedbackBinding> {

    private PowerAdapter adapter;
    private ObservableInt textLength = new ObservableInt(0);
    /**
     * -1 means no tag chosen, and it is also the value sent to the presenter if submit is somehow
     * reached without a selection.
     */
    private int selectedPosition = -1;

    private void updateSubmitState() {
        // Text is trimmed, so input made only of spaces counts as empty and keeps the button
        // disabled.
        String submitContent = binding.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(submitContent) || selectedPosition == -1) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    private void setupTagList() {
        binding.tagList.setLayoutManager(new FlowLayoutManager(false));
        adapter = new PowerAdapter();
        binding.tagList.setAdapter(adapter);

        FeedbackTagBinder binder = new FeedbackTagBinder();
        // The layout position is stored, then every item is redrawn so only the new tag shows as
        // selected.
        binder.setClickListener((holder, bean) -> {
            selectedPosition = holder.getLayoutPosition();
            binder.setSelectedPosition(selectedPosition);
            adapter.notifyDataSetChanged();
            updateSubmitState();
        });

        adapter.register(FeedbackTagBean.class, binder);

        // The order matters because the index of the selected tag (0, 1 or 2) is what
        // submitFeedback receives.
        List<FeedbackTagBean> tagList = new ArrayList<>();
        tagList.add(new FeedbackTagBean("当前遇到的问题"));
        tagList.add(new FeedbackTagBean("期待新增的功能"));
        tagList.add(new FeedbackTagBean("其他"));

        adapter.setItems(tagList);
    }

    @Override
    protected void initData() {
        super.initData();

        setupTagList();

        binding.setMaxLength(200);
        binding.setTextCount(textLength);

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the raw untrimmed length, so leading and trailing spaces count
                // toward the shown total.
                textLength.set(s.length());
                updateSubmitState();
            }
        });

        // The text is trimmed again at click time, so the presenter gets the same string that
        // updateSubmitState validated.
        binding.submitButton.setOnClickListener(v -> presenter.submitFeedback(selectedPosition, binding.contentInput.getText().toString().trim()));
    }

    @Override
    public void initViews() {
        new EditTextCoverHelper(this, binding.rootLayout, binding.submitButton, new EditTextCoverHelper.ViewTopProvider() {
            @Override
            public int getTopOffset() {
                // The top bar's visible rectangle is taken in window coordinates, and its bottom
                // edge becomes the top offset for the helper.
                Rect rect = new Rect();
                findViewById(R.id.topbar).getGlobalVisibleRect(rect);
                return rect.bottom;
            }
        }, new EditText[]{binding.contentInput});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }
}

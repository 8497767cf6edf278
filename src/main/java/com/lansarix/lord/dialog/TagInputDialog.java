/*
 * Input sheet for adding a combined tag, with the field capped by a MaxLengthFilter. Confirm
 * rejects empty names with a toast; otherwise it passes the field and the trimmed name to the
 * listener without closing the dialog. Callers can prefill a name with setTagNameAndHighlight,
 * which colours every occurrence of the given tags red. It then places the cursor after the first
 * occurrence of the list's first tag. Dismissing, including through cancel, hides the soft
 * keyboard when a text view has focus.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogAddComprehensiveTagBinding;
import com.lansarix.lord.utils.MaxLengthFilter;

import java.util.List;

/**
 *  添加综合标签
 */
public class TagInputDialog extends BindingDialog<DialogAddComprehensiveTagBinding> {

    private final TagInputListener listener;

    /**
     * Written only by setTagNameAndHighlight, and holds the last caret index it set.
     */
    private int cursorPosition; // 光标位置

    public TagInputDialog(@NonNull Context context, TagInputListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_comprehensive_tag;
    }

    @Override
    protected void initViews() {
        MaxLengthFilter filter = new MaxLengthFilter(8, R.string.tag_at_most_d);
        mBinding.tagNameEdit.setFilters(new MaxLengthFilter[]{filter});
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String tagName = mBinding.tagNameEdit.getText().toString().trim();

                if (TextUtils.isEmpty(tagName)) {
                    Toast.makeText(getContext(), ResUtils.getString(R.string.tag_name_cant_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (null != listener) {
                    // The EditText is passed so the listener can act on the field itself; the
                    // dialog does not close here.
                    listener.onConfirm(mBinding.tagNameEdit, tagName);
                }
            }
        });
    }

    @Override
    protected void addListener() {


    }

    @Override
    public void show() {
        super.show();

        KeyboardUtils.showKeyboardDelayed(getContext(), mBinding.tagNameEdit);  //弹出软键盘
    }

    public void setTagNameAndHighlight(String tagName, List<ComprehensiveTag> highlightTagBeans) {

        mBinding.setTagName(tagName);

        if (null != highlightTagBeans && highlightTagBeans.size() > 0) {
            // Spans are computed on the trimmed text read back from the field, and that text then
            // replaces the field's content.
            String content = mBinding.tagNameEdit.getText().toString().trim();
            SpannableString ss = new SpannableString(content);

            for (int i = 0; i < highlightTagBeans.size(); i++) {

                final String highlightContent = highlightTagBeans.get(i).getTagName();
                int indexOfHighlightContent = content.indexOf(highlightContent);
                // Searching again from one past each match also finds overlapping occurrences.
                // Content "aaa" with tag "aa" marks 0 to 2 and 1 to 3.
                while (indexOfHighlightContent != -1) {
                    ss = highlight(ss, indexOfHighlightContent, indexOfHighlightContent + highlightContent.length());

                    indexOfHighlightContent = content.indexOf(highlightContent, indexOfHighlightContent + 1);
                }
            }

            mBinding.tagNameEdit.setText(ss);
            // Content "ab cd" with first tag "cd" gives index 3, so the cursor goes to 5. If the
            // first tag is absent, the cursor goes to the end.
            int firstIndex = content.indexOf(highlightTagBeans.get(0).getTagName());
            cursorPosition = firstIndex == -1 ? content.length() : firstIndex + highlightTagBeans.get(0).getTagName().length();
            mBinding.tagNameEdit.setSelection(cursorPosition);
        }
    }

    private SpannableString highlight(SpannableString ss, int start, int end) {
        // Exclusive-exclusive spans do not grow when text is typed at either edge of a highlighted
        // range.
        ss.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A scale of 1 leaves the text size unchanged, so only the red colour is visible.
        ss.setSpan(new RelativeSizeSpan(1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    public interface TagInputListener {

        void onConfirm(EditText tagNameEdit, String tagName);
    }
}

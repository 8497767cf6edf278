/*
 * Edit sheet for one existing tag, whose name field starts with the tag's name. Confirm passes the
 * trimmed new name to onTagRename, and the action view hands the tag to onTagClick. Confirm does
 * not close the dialog, so the caller decides whether to dismiss or to report a failure through
 * setError on the field. Showing the dialog raises the keyboard after a delay.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogEditTagBinding;
import com.lansarix.lord.utils.MaxLengthFilter;

/**
 * 标签编辑
 */
public class EditTagDialog extends BindingDialog<DialogEditTagBinding> {

    private TagBean tag;

    private OnTagEditListener listener;

    public EditTagDialog(@NonNull Context context, TagBean tag, OnTagEditListener listener) {
        super(context);
        this.tag = tag;
        this.listener = listener;
    }

    /**
     * The focused view is read before super.dismiss() while the dialog window is still showing.
     * The soft input is hidden only when that view is a TextView.
     */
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
        return R.layout.dialog_edit_tag;
    }

    @Override
    protected void initViews() {
        mBinding.setTag(tag);
        MaxLengthFilter filter = new MaxLengthFilter(8, R.string.tag_at_most_d);
        // setFilters replaces any filters already on the field, leaving the MaxLengthFilter as its
        // only filter.
        mBinding.tagNameEdit.setFilters(new MaxLengthFilter[]{filter});
        final String name = tag.getName();
        mBinding.tagNameEdit.setText(name);

        mBinding.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag whose main_tag is 1 is not passed on, but the dialog still closes.
                if (tag.getMain_tag() != 1) {
                    if (null != listener) {
                        listener.onTagClick(tag);
                    }
                }
                dismiss();
            }
        });

        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mBinding.tagNameEdit.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected with a toast, and the
                // dialog stays open.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getContext(), ResUtils.getString(R.string.tag_name_cant_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (null != listener) {
                    listener.onTagRename(tag, text);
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

        // Called after super.show() so the field is attached before the delayed keyboard request.
        KeyboardUtils.showKeyboardDelayed(getContext(), mBinding.tagNameEdit);
    }

    /**
     * Only sets the binding variable; the field's current text is not read here.
     */
    public void setTagName(String originalName) {
        mBinding.setTagName(originalName);
    }

    public TagBean getTag() {
        return tag;
    }

    /*在输入框上提示修改失败原因*/
    public void setError(String error) {
        // Shows the message as the EditText error indicator on the name field.
        mBinding.tagNameEdit.setError(error);
    }

    public interface OnTagEditListener {
        void onTagRename(TagBean tag, String name);

        void onTagClick(TagBean tag);
    }

}

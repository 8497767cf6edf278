/*
 * Text-entry dialog for naming a tag. Input is capped at 8, the keyboard is raised when the dialog
 * is shown and lowered when it is dismissed, and a non-empty trimmed entry is handed to the
 * listener. Confirm does not close the dialog; the listener gets the EditText along with the text,
 * so it can keep the dialog open after rejecting a name. setTagName pushes a preset name into the
 * layout binding.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogCreateTagBinding;
import com.lansarix.lord.utils.MaxLengthInputFilter;

public class CreateTagDialog extends BindingDialog<DialogCreateTagBinding> {

    private CreateTagListener listener;

    public CreateTagDialog(@NonNull Context context, CreateTagListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }


    /**
     * The keyboard is hidden while the focused view still holds its window token. After
     * super.dismiss() that token is gone.
     */
    @Override
    public void dismiss() {
        //收起软键盘
        View f = getCurrentFocus();
        // Only a focused TextView, EditText included, triggers hiding the keyboard; with no such
        // focus the call is skipped and the dialog simply closes.
        if (f instanceof TextView) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(f.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    protected void initViews() {
        // Caps the input at 8 under MaxLengthInputFilter's rules, passing R.string.tag_at_most_d
        // as its message resource.
        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter(8, R.string.tag_at_most_d);
        // Replaces any filters already on the EditText with this single filter.
        mBinding.etInput.setFilters(new MaxLengthInputFilter[]{inputFilter});

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed, an entry of only spaces counts as empty; it is
                // rejected with a toast and the dialog stays open.
                String input = mBinding.etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(getContext(), ResourceUtils.getString(R.string.tag_name_cant_null), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    // The dialog stays open after submitting; closing it is left to the listener.
                    listener.onSubmit(mBinding.etInput, input);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        //显示键盘
        KeyboardUtils.showKeyboardDelayed(getContext(), mBinding.etInput);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_tag;
    }


    public void setTagName(String tagName) {
        // Sets the name through the layout's data binding rather than writing to the EditText
        // directly.
        mBinding.setTagName(tagName);
    }


    public interface CreateTagListener {
        void onSubmit(EditText editText, String input);
    }


}

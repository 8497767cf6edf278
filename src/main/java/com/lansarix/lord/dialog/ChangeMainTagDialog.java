/*
 * Asks the user to confirm making a tag the main one. The tag is set on the binding and its name
 * is highlighted inside a formatted prompt. Confirming hands the same TagBean back to a
 * ChangeMainTagListener. Cancel and confirm both close the dialog, but only confirm notifies.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogChangeMainTagBinding;

public class ChangeMainTagDialog extends BindingDialog<DialogChangeMainTagBinding> {

    private TagBean tag;
    private ChangeMainTagListener listener;

    public ChangeMainTagDialog(@NonNull Context context, TagBean tag, ChangeMainTagListener listener) {
        super(context);
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_main_tag;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        // The tag goes to the binding before showContent, which may then overwrite tvContent with
        // the highlighted prompt.
        mBinding.setTagBean(tag);
        showContent();
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagConfirm(tag);
                }
                dismiss();
            }
        });
    }

    private void showContent() {
        // With a null tag or an empty name, tvContent keeps whatever the layout or binding put
        // there.
        if (tag != null && !TextUtils.isEmpty(tag.getName())) {
            // The quotes are part of the highlighted piece: for the name Home, content is the six
            // characters "Home" including quotes, and the span runs from its index in desc to that
            // index plus 6.
            String content = "\"" + tag.getName() + "\"";
            String desc = ResourceUtils.getString(R.string.set_s_maintag, content);
            SpannableString spannableString = new SpannableString(desc);
            // indexOf finds the first occurrence of the quoted name. SPAN_INCLUSIVE_EXCLUSIVE lets
            // text inserted at the start of the range take the colour, but not text appended at
            // its end.
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.base_green)),
                    desc.indexOf(content),
                    desc.indexOf(content) + content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvContent.setText(spannableString);
        }
    }

    public interface ChangeMainTagListener {
        void onTagConfirm(TagBean tag);
    }
}

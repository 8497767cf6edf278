/*
 * Full-width dialog anchored at the bottom that shows a nickname as its title and offers cancel,
 * copy and reply. Copy and reply each dismiss the menu first and then call the optional listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogAiSecretaryMenuBinding;

/**
 * Bottom menu on an AI secretary answer: copy it or reply to it.
 */
public class AiSecretaryMenuDialog extends BindingDialog<DialogAiSecretaryMenuBinding> {
    private final String nickname;
    private final AiSecretaryMenuListener listener;

    public AiSecretaryMenuDialog(@NonNull Context context, String nickname, AiSecretaryMenuListener listener) {
        super(context);
        this.nickname = nickname;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ai_secretary_menu;
    }

    @Override
    protected void initViews() {
        // The title comes from the nickname given to the constructor; nothing else in the layout
        // is filled here.
        mBinding.tvTitle.setText(nickname);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvCopy.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed, and the tap then only closes the menu.
            if (listener != null) listener.onCopy();
        });
        mBinding.tvReply.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReply();
        });
    }

    @Override
    protected float getWidthPercent() {
        // 1.0f takes the full width, which together with bottom gravity gives the dialog its
        // bottom-sheet shape.
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface AiSecretaryMenuListener {
        void onCopy();

        void onReply();
    }
}

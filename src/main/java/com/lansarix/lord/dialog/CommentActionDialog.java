/*
 * Shows an action sheet for one comment and passes the chosen action, with the comment and its
 * list position, to a listener supplied by the caller. initViews binds the comment and an isSelf
 * flag, which the layout can use to decide which actions appear. It then wires each action view to
 * call the matching listener method and close the dialog. initWindow pins the window to the bottom
 * of the screen.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.databinding.DialogCommentActionBinding;

public class CommentActionDialog extends BindingDialog<DialogCommentActionBinding> {

    private final CommentBean comment;

    /**
     * Passed back unchanged with every callback, so the caller can update the matching list row
     * without searching for the comment.
     */
    private final int position;

    /**
     * Every action handler calls this without a null check, so it must be non-null by the time any
     * action view is tapped.
     */
    private CommentActionListener actionListener;

    public CommentActionDialog(@NonNull Context context, CommentBean comment, int position, CommentActionListener actionListener) {
        super(context);
        this.comment = comment;
        this.position = position;
        this.actionListener = actionListener;
    }

    public interface CommentActionListener {

        void onReply(CommentBean comment, int position);

        void onCopy(CommentBean comment, int position);

        void onReport(CommentBean comment, int position);

        void onDelete(CommentBean comment, int position);

    }

    @Override
    protected void initViews() {
        mBinding.setComment(comment);
        // True only when the stored user id equals the comment's uid as a string; for example, uid
        // 42 matches only the stored text "42".
        mBinding.setIsSelf(TextUtils.equals(UserManager.selectUid(), String.valueOf(comment.getUid())));

        // Cancel closes the dialog without notifying the listener.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 回复
        mBinding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it receives the comment and position while
                // the dialog is still open.
                actionListener.onReply(comment, position);
                dismiss();
            }
        });

        // 删除
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onDelete(comment, position);
                dismiss();
            }
        });

        // 举报
        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onReport(comment, position);
                dismiss();
            }
        });

        // 复制
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onCopy(comment, position);
                dismiss();
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Gravity is applied on top of the layout params that super.initWindow has already set, so
        // the base call must come first.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_action;
    }

    @Override
    protected float getWidthPercent() {
        return 1F;
    }

    @Override
    protected void addListener() {

    }

}

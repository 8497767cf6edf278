/*
 * Bottom action sheet for a single comment that offers reply, copy, report and delete. Each action
 * dismisses the sheet and then passes the comment and its list position back to the listener.
 * Whether report and delete are shown depends on whether the signed-in user wrote the comment and
 * on canDelete. The position is only carried through and is never used here.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.databinding.DialogCommentActionsBinding;

/**
 * Bottom menu on a comment. Delete shows for the user's own comment or when canDelete is set;
 * report shows for other users' comments.
 */
public class CommentActionsDialog extends BindingDialog<DialogCommentActionsBinding> {
    private final FeedCommentListBean comment;
    private final int position;
    private final boolean canDelete;
    private final OnActionListener listener;

    public CommentActionsDialog(@NonNull Context context, FeedCommentListBean comment, int position, boolean canDelete,
                                OnActionListener listener) {
        super(context);
        this.comment = comment;
        this.position = position;
        this.canDelete = canDelete;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_actions;
    }

    @Override
    protected void initViews() {
        // Ownership compares the stored user id string with the author's uid turned into text. A
        // comment with no user info counts as someone else's.
        boolean mine = comment.getUserInfo() != null
                && TextUtils.equals(UserManager.selectUid(), String.valueOf(comment.getUserInfo().getUid()));
        // If the comment is the user's own, delete shows and report hides. Otherwise report shows,
        // and delete shows as well only when canDelete is true. For example, another user's
        // comment with canDelete true offers both.
        mBinding.tvDelete.setVisibility(mine || canDelete ? View.VISIBLE : View.GONE);
        mBinding.tvReport.setVisibility(mine ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvReply.setOnClickListener(v -> {
            dismiss();
            // Each handler checks for a null listener separately, so without one every action just
            // closes the sheet.
            if (listener != null) listener.onReply(comment, position);
        });
        mBinding.tvCopy.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCopy(comment, position);
        });
        mBinding.tvReport.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReport(comment, position);
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDelete(comment, position);
        });
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnActionListener {
        void onDelete(FeedCommentListBean comment, int position);

        void onReply(FeedCommentListBean comment, int position);

        void onReport(FeedCommentListBean comment, int position);

        void onCopy(FeedCommentListBean comment, int position);
    }
}

/*
 * Shows a full-width bottom sheet of actions for one feed comment. It reports the chosen action to
 * the listener together with the comment and its position. Each action button calls the listener
 * and then dismisses; cancel only dismisses.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.DialogFeedCommentActionBinding;

public class FeedCommentActionDialog extends BindingDialog<DialogFeedCommentActionBinding> {

    private FeedCommentBean comment;
    private CommentActionListener listener;
    /**
     * Passed back unchanged with every callback, alongside the comment.
     */
    private int position;

    public FeedCommentActionDialog(@NonNull Context context, FeedCommentBean comment, int position, CommentActionListener listener) {
        super(context);
        this.comment = comment;
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feed_comment_action;
    }

    @Override
    protected void initViews() {

        mBinding.setComment(comment);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvReply.setOnClickListener(v -> {
            // The listener is called without a null check, so a non-null one must be supplied.
            listener.onReply(comment, position);
            dismiss();
        });

        mBinding.tvCopy.setOnClickListener(v -> {
            listener.onDelete(comment, position);
            dismiss();
        });

        mBinding.tvExtra.setOnClickListener(v -> {
            listener.onReport(comment, position);
            dismiss();
        });

    }

    @Override
    protected void initWindow() {
        // The base window setup runs first; gravity is then changed to BOTTOM so the dialog sits
        // at the bottom edge of the screen.
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected float getWidthPercent() {
        // A value of 1 makes the window the full screen width, the same way 0.78 elsewhere gives
        // 78%.
        return 1;
    }

    @Override
    protected void addListener() {

    }

    public interface CommentActionListener {
        void onReply(FeedCommentBean commentBean, int position);

        void onDelete(FeedCommentBean commentBean, int position);

        void onReport(FeedCommentBean commentBean, int position);
    }
}

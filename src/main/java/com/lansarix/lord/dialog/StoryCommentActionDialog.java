/*
 * Bottom-anchored, full-width dialog that offers actions on one story comment. It binds the
 * comment into the layout. Its action views pass the comment and its list position to a
 * caller-supplied listener and then close the dialog. The window is placed in initWindow after the
 * base setup, and the three-method listener interface is the only way results leave the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.DialogStoryCommentActionBinding;

public class StoryCommentActionDialog extends BindingDialog<DialogStoryCommentActionBinding> {

    private StoryCommentBean comment;
    private int position;
    private StoryCommentActionListener listener;

    /**
     * The listener is called without a null check, so callers must pass a non-null one; position
     * is never read here and is only handed back to the listener.
     */
    public StoryCommentActionDialog(@NonNull Context context, StoryCommentBean c, int p, StoryCommentActionListener l) {
        super(context);
        comment = c;
        position = p;
        listener = l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_story_comment_action;
    }

    @Override
    protected void initViews() {
        // Binding the comment lets the layout's expressions fill in its content; every listener
        // call below hands back this same instance.
        mBinding.setStoryComment(comment);
        mBinding.replyView.setOnClickListener(v -> dismiss());

        mBinding.cancelView.setOnClickListener(v -> {
            listener.onReply(comment, position);
            dismiss();
        });

        mBinding.copyView.setOnClickListener(v -> {
            listener.onCopy(comment, position);
            dismiss();
        });

        mBinding.actionView.setOnClickListener(v -> {
            listener.onReport(comment, position);
            dismiss();
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the gravity is changed on the attributes read back from the window after the base
        // class set it up, so the other base settings are kept and the dialog moves to the bottom
        // of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        // A fraction of 1.0 asks the base class for the whole available width.
        return 1.0f;
    }

    public interface StoryCommentActionListener {
        void onReply(StoryCommentBean comment, int position);

        void onCopy(StoryCommentBean comment, int position);

        void onReport(StoryCommentBean comment, int position);
    }
}

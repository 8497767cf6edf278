/*
 * Handles the actions picked in a comment's action dialog for one comment in a
 * CommentListFragment. Reply goes to the fragment's host activity, delete goes through the
 * fragment's list presenter, report opens the report screen, and copy puts the text on the system
 * clipboard; the fragment's activity, presenter and context are read only when an action fires.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.StatusDetailActivity;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.dialog.CommentActionDialog;

class CommentMenuListener implements CommentActionDialog.CommentActionListener {
    final CommentBean comment;
    final CommentListFragment fragment;

    CommentMenuListener(CommentListFragment fragment, CommentBean comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onReply(CommentBean comment, int posInList) {
        // Only these two host activity types can reply; in any other host the reply action does
        // nothing.
        if (fragment.activity instanceof StatusDetailActivity) {
            ((StatusDetailActivity) fragment.activity).replyToComment(comment, posInList);
        } else if (fragment.activity instanceof CommentActivity) {
            ((CommentActivity) fragment.activity).showReplyDialog(comment, posInList);
        }
    }

    @Override
    public void onDelete(CommentBean bean, int posInList) {
        fragment.commentListPresenter.deleteComment(fragment.getBizType(), bean, posInList);
    }

    @Override
    public void onReport(CommentBean comment, int posInList) {
        // Reads id, nickname and text from the comment given to the constructor rather than from
        // the method argument; the trailing 2 is passed to the router as is.
        ActivityRouter.openReportState(fragment.getUIContext(), String.valueOf(this.comment.getId()), this.comment.getNickname(), this.comment.getText(), 2);
    }

    @Override
    public void onCopy(CommentBean comment, int posInList) {
        ClipboardManager cmb = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard entry is plain text under the label "Label", and a toast confirms the
        // copy.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", comment.getText()));
        fragment.showToast(R.string.copy_to_paste_board);
    }
}

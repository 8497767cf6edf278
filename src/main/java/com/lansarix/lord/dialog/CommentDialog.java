/*
 * Bottom, full-width input sheet for writing a new comment or a reply, with an emoticon picker
 * that inserts emoji into the text and forwards stickers elsewhere. The constructor used sets the
 * mode. With a story comment or work-station comment as the reply target, the send button calls
 * onReply; otherwise it calls onComment. Showing the dialog focuses the input and raises the
 * keyboard. Dismissing clears both reply targets and hides the keyboard, so a reused instance then
 * sends plain comments. The sending flag is bound into the layout, and the caller toggles it
 * through setSending.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.DialogCommentBinding;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

import java.util.List;

/**
 * 评论は返信を表示する
 */
public class CommentDialog extends BindingDialog<DialogCommentBinding> {

    /**
     * Story comment being replied to. Its author's nickname feeds the hint, and a non-null value
     * routes send to onReply.
     */
    private StoryCommentBean comment;

    private CommentInputListener listener;

    /** Work-station comment being replied to; like comment, cleared by dismiss(). */
    private FeedCommentListBean feedComment;

    /** Receives the category and name of a tapped sticker. */
    private BaseBottomDialog.CommentInputListener inputListener;

    /**
     * Bound to the layout in initViews and null until then, so setSending must not run before the
     * views are initialised.
     */
    private ObservableBoolean sending;


    /**
     * No reply target, so send goes to onComment.
     */
    public CommentDialog(Context context, CommentInputListener listener) {
        super(context, R.style.dialog_comment);

        this.listener = listener;
    }

    public CommentDialog(Context context, StoryCommentBean comment, CommentInputListener listener) {
        super(context, R.style.dialog_comment);
        this.comment = comment;
        this.listener = listener;
    }

    public CommentDialog(Context context, FeedCommentListBean feedComment, CommentInputListener listener) {
        super(context, R.style.dialog_comment);
        this.feedComment = feedComment;
        this.listener = listener;
    }

    public void setInputListener(BaseBottomDialog.CommentInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Stickers are dropped when the binding does not exist yet, so they must be supplied after the
     * views are built.
     */
    public void setStickers(List<StickerItem> stickers) {
        if (mBinding != null) {
            mBinding.emoticonPicker.listData(stickers);
        }
    }

    private void setupCommentInput() {
        // Falls back to the generic hint when there is no reply target or the nickname is empty. A
        // nickname N gives reply_at_s formatted with N.
        String hint = (null == comment || TextUtils.isEmpty(comment.getUserInfo().getNickname())) ? ResUtils.getString(R.string.write_comment_ellipsis) : ResUtils.formatString(R.string.reply_at_s, comment.getUserInfo().getNickname());
        mBinding.etComment.setHint(hint);

        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the field holds at least one character.
                mBinding.tvSend.setEnabled(s.length() > 0);
            }
        });
    }

    private void requestInputFocus() {
        // Focusable in touch mode is needed for requestFocus to take effect on a touch device
        // before the keyboard is shown.
        mBinding.etComment.setFocusable(true);
        mBinding.etComment.setFocusableInTouchMode(true);
        mBinding.etComment.requestFocus();
        KeyboardUtils.showKeyboard(mBinding.etComment);
    }

    @Override
    public void dismiss() {
        // Clearing the reply targets here means a later show of the same instance sends via
        // onComment.
        comment = null;
        feedComment = null;
        // Focus is read before super.dismiss(), while the window still holds it. The keyboard is
        // hidden only when the focused view is a TextView.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void initViews() {
        // Creates the flag and hands it to the binding in one step, so setSending works from here
        // on.
        mBinding.setSending(sending = new ObservableBoolean());
        setupCommentInput();
        // Runs after setupCommentInput so that a feed comment author's nickname replaces the hint
        // set there.
        if (feedComment != null && feedComment.getUserInfo() != null && !TextUtils.isEmpty(feedComment.getUserInfo().getNickname())) {
            mBinding.etComment.setHint(ResUtils.formatString(R.string.reply_at_s, feedComment.getUserInfo().getNickname()));
        }
        mBinding.ivExpression.setOnClickListener(v -> mBinding.emoticonPicker.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                // The picker reports deletion as this key. A DEL key-down is sent so the field
                // removes one character, as backspace would.
                if ("/DEL".equals(key)) {
                    mBinding.etComment.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
                    return;
                }
                // Inserts at the selection start without replacing a selected range.
                mBinding.etComment.getText().insert(mBinding.etComment.getSelectionStart(), key);
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
                // Stickers are not put into the text. They only reach inputListener and are
                // ignored when none is set.
                if (inputListener != null) {
                    inputListener.onInput(categoryName, stickerName);
                }
            }
        }));
        mBinding.tvSend.setOnClickListener(v -> {
            if (listener != null) {
                String text = mBinding.etComment.getText().toString().trim();
                // Either reply target makes this a reply, and the trimmed text is passed in both
                // cases.
                if (comment != null || feedComment != null) {
                    listener.onReply(text);
                } else {
                    listener.onComment(text);
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the window to the screen bottom; getWidthPercent of 1.0 makes it full width.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show() so the input sits in a live window before focus and the keyboard
        // are requested.
        requestInputFocus();
    }

    public void setSending(boolean isSending) {
        sending.set(isSending);
    }

    public interface CommentInputListener {
        void onReply(String comment);
        void onComment(String comment);
    }
}

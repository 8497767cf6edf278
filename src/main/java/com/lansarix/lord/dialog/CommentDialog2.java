/*
 * Shows a comment box pinned to the bottom of the screen at full width. It is used for a new
 * comment or, when a FeedCommentBean is passed, for a reply to that comment. Showing the dialog
 * focuses the edit text and opens the keyboard, and typing enables the send button. Send hands the
 * trimmed text to a CommentListener without closing the dialog. The caller drives the sending
 * state through setSendEnabled, which writes to an ObservableBoolean bound to the layout.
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
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.DialogCommentBinding;

public class CommentDialog2 extends BindingDialog<DialogCommentBinding> {

    /**
     * Created in initViews and bound to the layout as the sending flag, so it stays null until the
     * views are initialised.
     */
    private ObservableBoolean sendEnabled;
    /**
     * Null for a new comment. When it is set, the hint names its author and send goes to
     * onReplySend.
     */
    private FeedCommentBean feedComment;
    private CommentListener listener;

    public CommentDialog2(Context context, CommentListener listener) {
        super(context, R.style.dialog_comment);
        this.listener = listener;
    }

    public CommentDialog2(Context context, FeedCommentBean feedComment, CommentListener listener) {
        super(context, R.style.dialog_comment);
        this.feedComment = feedComment;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void addListener() {

    }

    private void initInputWatcher() {
        String hint;
        // The reply hint is used only when a comment was given and its author's nickname is
        // non-empty; otherwise the generic hint applies.
        if (feedComment == null || TextUtils.isEmpty(feedComment.getUser_info().getNickname())) {
            hint = ResourceUtils.getString(R.string.write_comment_ellipsis);
        } else {
            hint = ResourceUtils.getString(R.string.reply_at_s, feedComment.getUser_info().getNickname());
        }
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
                // Send is enabled for any non-empty text, including text made only of spaces,
                // which the send handler then trims to an empty string.
                mBinding.tvSend.setEnabled(s.length() > 0);
            }
        });
    }

    private void showKeyboard() {
        // Both focus flags are set before requestFocus so the edit text can take focus in touch
        // mode and receive the keyboard.
        mBinding.etComment.setFocusable(true);
        mBinding.etComment.setFocusableInTouchMode(true);
        mBinding.etComment.requestFocus();
        KeyboardUtils.showKeyboard(mBinding.etComment);
    }

    /**
     * The focused view's window token is read before super.dismiss(), while the window still
     * exists. The keyboard is hidden only if a TextView has focus.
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
    protected void initViews() {
        sendEnabled = new ObservableBoolean();
        mBinding.setSending(sendEnabled);
        initInputWatcher();

        mBinding.tvSend.setOnClickListener(v -> {
            if (listener != null) {
                // Trimming happens here, so surrounding whitespace never reaches the listener. The
                // dialog stays open, which leaves it to the caller to decide when to dismiss.
                String content = mBinding.etComment.getText().toString().trim();
                if (feedComment != null) {
                    listener.onReplySend(content);
                } else {
                    listener.onCommentSend(content);
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity is changed after super.initWindow() so it replaces whatever the base dialog set,
        // anchoring the box to the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    public void show() {
        // The keyboard is requested only after super.show(), once the dialog window is on screen
        // and can take focus.
        super.show();
        showKeyboard();
    }

    /**
     * Relies on initViews having created sendEnabled; the layout reacts to the change through the
     * binding.
     */
    public void setSendEnabled(boolean isEnabled) {
        sendEnabled.set(isEnabled);
    }

    public interface CommentListener {
        void onCommentSend(String content);

        void onReplySend(String content);
    }
}

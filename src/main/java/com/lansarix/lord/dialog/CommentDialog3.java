/*
 * Hosts a bottom input sheet for writing a new comment or replying to one, with an emoji panel
 * that inserts into the same text field. The constructor chosen fixes the mode: with a
 * CommentBean, the hint names its author and sending goes to onReplySubmit; without one, sending
 * goes to onCommentSubmit. show opens the keyboard, touching the field swaps the emoji panel back
 * to the keyboard, and the emoji button swaps the other way, so the panel flag and the keyboard
 * are not both up. The caller drives the sending flag through setSending while a submit is in
 * flight.
 */
package com.lansarix.lord.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.databinding.DialogCommentBinding;

public class CommentDialog3 extends BindingDialog<DialogCommentBinding> {

    /**
     * Created in initViews rather than at declaration, so setSending works only after the views
     * have been initialised.
     */
    private ObservableBoolean sendingState;

    /**
     * Shared with the layout binding as the emoji-panel-open flag, and cleared whenever
     * setInputFocused gives focus to the text field or takes it away.
     */
    private ObservableBoolean expressionVisible = new ObservableBoolean();

    private CommentBean comment;

    private CommentSubmitListener submitListener;

    public interface CommentSubmitListener {

        void onCommentSubmit(final String content);

        void onReplySubmit(final String content);
    }

    public CommentDialog3(Context context, CommentSubmitListener submitListener) {
        super(context, R.style.dialog_comment);
        this.submitListener = submitListener;
    }

    public CommentDialog3(Context context, CommentBean comment, CommentSubmitListener submitListener) {
        super(context, R.style.dialog_comment);
        this.comment = comment;
        this.submitListener = submitListener;
    }

    public void setSending(boolean sending) {
        sendingState.set(sending);
    }

    private void setInputFocused(boolean focused) {
        expressionVisible.set(false);
        if (focused) {
            // Moving the cursor to the end means tapping back into the field continues after the
            // existing text; for example, text of length 7 puts the cursor at 7.
            mBinding.etComment.setSelection(mBinding.etComment.getText().length());
            KeyboardUtils.showKeyboard(mBinding.etComment);
        } else {
            KeyboardUtils.hideKeyboard(mBinding.etComment);
            mBinding.etComment.clearFocus();
        }
    }

    private void onExpressionClick(View v) {
        // Toggles the flag; the picker is shown only when it turns visible, while the keyboard is
        // hidden in either case.
        expressionVisible.set(!expressionVisible.get());
        if (expressionVisible.get()) {
            mBinding.emoticonPicker.show(new IEmoticonSelectedListener() {
                @Override
                public void onEmojiSelected(String key) {
                    Editable mEditable = mBinding.etComment.getText();
                    // The picker reports its delete key as this literal, which is turned into a
                    // real backspace key event so the field deletes as if the key were typed.
                    boolean isDeleteKey = ("/DEL").equals(key);
                    if (isDeleteKey) {
                        mBinding.etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        int start = mBinding.etComment.getSelectionStart();
                        int end = mBinding.etComment.getSelectionEnd();
                        // Negative selection bounds fall back to 0, so the emoji goes in at the
                        // start; with a selection of 3..5, the two selected characters are
                        // replaced by the key.
                        start = (start < 0 ? 0 : start);
                        end = (end < 0 ? 0 : end);

                        mEditable.replace(start, end, key);
                    }
                }

                @Override
                public void onStickerSelected(String categoryName, String stickerName) {

                }
            });
        }
        KeyboardUtils.hideKeyboard(mBinding.etComment);
    }

    @Override
    public void dismiss() {
        // When a text view has focus, the soft input is hidden from that window before closing, so
        // the keyboard does not stay up after the dialog is gone.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    protected void initViews() {
        sendingState = new ObservableBoolean();
        mBinding.setSending(sendingState);
        mBinding.setEmojiPanelOpen(expressionVisible);

        setupEditText();

        mBinding.ivExpression.setOnClickListener(v -> onExpressionClick(v));
        mBinding.tvSend.setOnClickListener(v -> submitComment(v));
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show so the dialog window and the field exist when focus and the
        // keyboard are requested.
        showInputKeyboard();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupEditText() {
        String hint;
        // In reply mode with a non-empty nickname, the hint is the reply text formatted with that
        // name; an empty or missing nickname falls back to the generic write-comment hint, even in
        // reply mode.
        if (comment != null && !TextUtils.isEmpty(comment.getNickname())) {
            hint = ResourceUtils.getString(R.string.reply_at_s, comment.getNickname());
        } else {
            hint = ResourceUtils.getString(R.string.write_comment_ellipsis);
        }
        mBinding.etComment.setHint(hint);

        mBinding.etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setInputFocused(true);
                        break;
                }
                // Returning false leaves the touch to the EditText, so cursor placement and normal
                // focus handling still happen after the panel is closed.
                return false;
            }
        });

        mBinding.etComment.addTextChangedListener(new TextWatcher() {

            // Carry the changed range from onTextChanged to afterTextChanged, which receives only
            // the Editable.
            private int start, count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the range just typed or pasted is scanned for emoticon text; typing one
                // character at index 5 scans start 5, count 1. Send is enabled for any non-empty
                // text.
                MoonUtil.replaceEmoticons(getContext(), s, start, count);
                mBinding.tvSend.setEnabled(s.length() > 0);
            }

        });
    }

    private void showInputKeyboard() {
        mBinding.etComment.setFocusable(true);
        mBinding.etComment.setFocusableInTouchMode(true);
        mBinding.etComment.requestFocus();
        KeyboardUtils.showKeyboard(mBinding.etComment);
    }

    @Override
    protected void addListener() {
    }

    private void submitComment(View v) {
        if (submitListener == null) {
            return;
        }
        // Trimming happens only here, so whitespace-only input enables the send view but reaches
        // the listener as an empty string.
        String content = mBinding.etComment.getText().toString().trim();
        // A dialog built with a comment always submits as a reply.
        if (comment != null) {
            submitListener.onReplySubmit(content);
        } else {
            submitListener.onCommentSubmit(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected float getWidthPercent() {
        return 1F;
    }

}

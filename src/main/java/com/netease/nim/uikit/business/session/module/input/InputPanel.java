/*
 * Wires the bottom input area of a chat: an EditText with a send button, a toggled emoji picker, a
 * toggled panel of action buttons, and a question list. Text edits pass through a watcher that
 * turns new emoji tags into images and trims the text to the configured maximum length. The two
 * panels are mutually exclusive through toggle and collapse. Sending builds a text message for the
 * Container's account and session type and hands it to the proxy. Activity results go back to the
 * action whose position is encoded in the request code.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.adapter.QuestionAdapter;
import com.netease.nim.uikit.business.session.bean.QuestionBean;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 底部输入面板：文本输入与发送、表情面板、“更多”操作、常见问题面板
 */
public class InputPanel implements AitTextChangeListener, IEmoticonSelectedListener {
    public interface OnAudioPermissionCallback {
        boolean requestAudioPermission();
    }

    public interface OnEmojiSelectedCallback {
        void emojiSelected(String key, String name);
    }

    private Container container;
    private final View view;
    /**
     * List order sets each action's index and therefore how onActivityResult routes results.
     */
    private final List<BaseAction> actions;
    private SessionCustomization customization;
    private final EditText messageEditText;
    private final TextView sendButton;
    private final EmoticonPickerView emoticonPickerView;
    private final LinearLayout actionPanel;
    private final View questionLayout;
    private OnAudioPermissionCallback audioPermissionCallback;
    private OnEmojiSelectedCallback emojiSelectedCallback;
    private boolean robotMode;
    private boolean forbidden;

    public InputPanel(Activity activity, Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        // The layout passed as view must contain each of these ids.
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendButton = view.findViewById(R.id.buttonSendMessage);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        actionPanel = view.findViewById(R.id.actionsLayout);
        questionLayout = view.findViewById(R.id.layout_question);
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        view.findViewById(R.id.emoji_button).setOnClickListener(v -> toggle(emoticonPickerView));
        view.findViewById(R.id.buttonMoreFuntionInText).setOnClickListener(v -> toggle(actionPanel));
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Reads this.container when the event fires, so the listener follows a container
            // swapped in by reload.
            if (hasFocus) this.container.proxy.onInputPanelExpand();
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            // onTextChanged runs before afterTextChanged for the same edit, so these fields hold
            // that edit's inserted range.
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
                MoonUtil.replaceEmoticons(view.getContext(), s, start, count);
                int max = NimUIKitImpl.getOptions().maxInputTextLength;
                // A limit of zero or less means no limit. For example, with a limit of 500, a
                // paste reaching 520 characters deletes 500..520. That delete fires the watcher
                // again with count 0, which replaceEmoticons ignores.
                if (max > 0 && s.length() > max) s.delete(max, s.length());
            }
        });
        initActions();
    }

    /**
     * Rebuilds the action panel. Each action receives its position and the current container, and
     * reload calls this again so the actions see the new container.
     */
    private void initActions() {
        actionPanel.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView item = new TextView(view.getContext());
            item.setText(action.getTitleId());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> action.onClick());
            actionPanel.addView(item);
        }
    }

    private void toggle(View panel) {
        // Visibility is read before collapse, which hides both panels. Pressing the button of the
        // panel that is shown therefore just closes it, while pressing the other button switches
        // panels.
        boolean show = panel.getVisibility() != View.VISIBLE;
        collapse(true);
        if (show) {
            // collapse(true) left the keyboard alone, so the keyboard is hidden here only when a
            // panel opens.
            hideInputMethod();
            // The picker is rebuilt each time it opens, with this panel as its listener.
            if (panel == emoticonPickerView) emoticonPickerView.show(this);
            panel.setVisibility(View.VISIBLE);
            container.proxy.onInputPanelExpand();
        }
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Blank or whitespace-only text is not sent. Non-blank text is sent untrimmed.
        if (forbidden || TextUtils.isEmpty(text.trim())) return;
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // The box is cleared only when the proxy accepts the message, so a rejected send keeps the
        // text.
        if (container.proxy.sendMessage(message)) messageEditText.setText("");
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        // Dropping focus lets the next tap on the box fire the focus listener again.
        messageEditText.clearFocus();
    }

    /** 收起表情与更多面板，有面板被收起时返回 true */
    public boolean collapse(boolean immediately) {
        boolean collapsed = emoticonPickerView.getVisibility() == View.VISIBLE || actionPanel.getVisibility() == View.VISIBLE;
        emoticonPickerView.setVisibility(View.GONE);
        actionPanel.setVisibility(View.GONE);
        // toggle passes true and hides the keyboard itself. With false, the keyboard is hidden
        // here as well.
        if (!immediately) hideInputMethod();
        return collapsed;
    }

    /**
     * Swaps the container and rebinds the actions. Typed text and panel visibility stay as they
     * are.
     */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
        initActions();
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void setOnAudioPermissionCallback(OnAudioPermissionCallback callback) {
        this.audioPermissionCallback = callback;
    }

    public void setOnEmojiSelectedCallback(OnEmojiSelectedCallback callback) {
        this.emojiSelectedCallback = callback;
    }

    public void switchRobotMode(boolean robot) {
        this.robotMode = robot;
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /** 面板没有语音录制 */
    public boolean isRecording() {
        return false;
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
        // The send handler also checks forbidden, so sending stays blocked even if the button is
        // clicked.
        messageEditText.setEnabled(!forbidden);
        sendButton.setEnabled(!forbidden);
    }

    public void setMsg(String msg) {
        // Clearing the text lets the hint show.
        messageEditText.setText("");
        messageEditText.setHint(msg);
    }

    public void isShowQuestion(boolean show) {
        questionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call sets a fresh layout manager and adapter on the list. Whether the list is shown is
     * controlled separately by isShowQuestion.
     */
    public void initQuestionList(Activity activity, List<QuestionBean> questions, QuestionAdapter.OnItemClickListener listener,
                                 View.OnClickListener closeListener) {
        RecyclerView list = view.findViewById(R.id.rv_question);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new QuestionAdapter(activity, questions, listener));
        ImageView close = view.findViewById(R.id.iv_question_close);
        close.setOnClickListener(closeListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes carry the action's position plus one above the low eight bits and the
        // action's own code in the low eight. For example, 0x0203 goes to action 1 with code 3.
        // Any code below 256 gives index -1 and is ignored.
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= actions.size()) return;
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    public void onPause() {
        hideInputMethod();
    }

    public void onDestroy() {
    }

    // ---- @ 文本变化
    @Override
    public void onTextAdd(String content, int start, int length) {
        // Edits go through the Editable, so the text watchers also run for them.
        messageEditText.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        messageEditText.getEditableText().delete(start, start + length);
    }

    // ---- 表情
    @Override
    public void onEmojiSelected(String key) {
        Editable text = messageEditText.getText();
        // Same literal as the picker's delete key.
        if ("/DEL".equals(key)) {
            int start = messageEditText.getSelectionStart();
            // getOffsetBefore steps back over a whole surrogate pair or replacement span. An emoji
            // image "[ok]" at 1..5 with the cursor at 5 is therefore removed in one press. Start
            // is -1 without a selection and 0 at the beginning, and both do nothing.
            if (start > 0) text.delete(TextUtils.getOffsetBefore(text, start), start);
            return;
        }
        // Without a selection the key is inserted at the front. The text watcher then replaces the
        // inserted tag with its image.
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        text.insert(start, key);
        // An emoji reports its key as both arguments, while a sticker reports its category and
        // name.
        if (emojiSelectedCallback != null) emojiSelectedCallback.emojiSelected(key, key);
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
        if (emojiSelectedCallback != null) emojiSelectedCallback.emojiSelected(categoryName, stickerName);
    }
}

/*
 * Abstract binding holding an EditText, an ImageView, a TextView and an EmoticonPickerView as
 * public final fields, plus two ObservableBoolean variables, sending and emojiPanelOpen. The
 * subclass implements both setters. Only emojiPanelOpen drives a view, the picker's visibility,
 * and its later set() calls reach the binding through an observer registration.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Views and variables of dialog_comment.xml as the screens use them.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivExpression;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final EmoticonPickerView emoticonPicker;

    /**
     * Nullable; the subclass stores it but does not observe changes inside it.
     */
    @Bindable
    protected ObservableBoolean mSending;

    /**
     * Observed by the subclass, so changing its value after it is set triggers a rebind without
     * calling the setter again.
     */
    @Bindable
    protected ObservableBoolean mEmojiPanelOpen;

    protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etComment,
            ImageView ivExpression,
            TextView tvSend,
            EmoticonPickerView emoticonPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.ivExpression = ivExpression;
        this.tvSend = tvSend;
        this.emoticonPicker = emoticonPicker;
    }

    public abstract void setSending(@Nullable ObservableBoolean sending);

    @Nullable
    public ObservableBoolean getSending() {
        return mSending;
    }

    public abstract void setEmojiPanelOpen(@Nullable ObservableBoolean emojiPanelOpen);

    @Nullable
    public ObservableBoolean getEmojiPanelOpen() {
        return mEmojiPanelOpen;
    }
}

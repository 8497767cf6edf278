// Stand-in for material-dialogs 0.9 MaterialDialog (served build needs the old support library): a platform
// AlertDialog with title, content, two coloured buttons and their callbacks.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * In this stub the dialog is a plain platform AlertDialog, not the library's own layout, and it
 * has only a title, content and two buttons.
 */
public class MaterialDialog extends AlertDialog {
    private MaterialDialog(Builder b) {
        super(b.context);
        setTitle(b.title);
        setMessage(b.content);
        if (b.positiveText != null) setButton(BUTTON_POSITIVE, b.positiveText, (d, w) -> { if (b.onPositive != null) b.onPositive.onClick(this, DialogAction.POSITIVE); });
        if (b.negativeText != null) setButton(BUTTON_NEGATIVE, b.negativeText, (d, w) -> { if (b.onNegative != null) b.onNegative.onClick(this, DialogAction.NEGATIVE); });
        setOnShowListener((DialogInterface d) -> {
            // The colours are applied on show because AlertDialog has no buttons before then; a
            // colour of 0 counts as unset here.
            if (b.positiveColor != 0 && getButton(BUTTON_POSITIVE) != null) getButton(BUTTON_POSITIVE).setTextColor(b.positiveColor);
            if (b.negativeColor != 0 && getButton(BUTTON_NEGATIVE) != null) getButton(BUTTON_NEGATIVE).setTextColor(b.negativeColor);
        });
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText;
        private int positiveColor, negativeColor;
        private SingleButtonCallback onPositive, onNegative;

        public Builder(@NonNull Context context) { this.context = context; }

        public Builder title(@NonNull CharSequence title) { this.title = title; return this; }

        public Builder content(@NonNull CharSequence content) { this.content = content; return this; }

        public Builder positiveText(@NonNull CharSequence text) { positiveText = text; return this; }

        public Builder positiveColor(int color) { positiveColor = color; return this; }

        public Builder negativeText(@NonNull CharSequence text) { negativeText = text; return this; }

        public Builder negativeColor(int color) { negativeColor = color; return this; }

        public Builder onPositive(@NonNull SingleButtonCallback callback) { onPositive = callback; return this; }

        public Builder onNegative(@NonNull SingleButtonCallback callback) { onNegative = callback; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }
    }
}

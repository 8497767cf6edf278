/*
 * Publish menu built on RecommendDialog. Each category tap is stored and passed to onItemClick,
 * and closing the dialog reports the last stored category to onObjectTypeClick, or 0 if none was
 * tapped.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.lord.bean.response.RecommendMenuResponse;

/**
 * Release (publish) menu of a territory: reports the chosen menu category, and on close the last
 * chosen one (0 when none).
 */
public class ReleaseDialog extends RecommendDialog {
    private final OnReleaseListener releaseListener;
    /**
     * One-slot array made in the public constructor, so the lambda handed to super can write into
     * it before this object's fields are assigned.
     */
    private final int[] lastType;

    public ReleaseDialog(@NonNull Context context, RecommendMenuResponse response, OnReleaseListener listener) {
        this(context, response, listener, new int[1]);
    }

    private ReleaseDialog(Context context, RecommendMenuResponse response, OnReleaseListener listener, int[] lastType) {
        super(context, response, category -> {
            lastType[0] = category;
            if (listener != null) listener.onItemClick(category);
        });
        this.releaseListener = listener;
        this.lastType = lastType;
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss() changes it, so dismissing an already closed dialog does not
        // report a second time.
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && releaseListener != null) releaseListener.onObjectTypeClick(lastType[0]);
    }

    public interface OnReleaseListener {
        void onItemClick(int type);

        void onObjectTypeClick(int type);
    }
}

/*
 * Holds the audio layout's two ImageViews as public final fields, and the constructor stores them
 * after passing the root and field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAudioEvaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;
    @NonNull
    public final ImageView ivHead;

    protected LayoutAudioEvaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAudio, ImageView ivHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.ivHead = ivHead;
    }
}

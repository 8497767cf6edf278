/*
 * Holds the single VideoView of one layout as a final field, passed in by
 * LayoutVideoEvaBindingImpl through the protected constructor; the layout declares no bindable
 * variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Views and variables of layout_video_eva.xml as the screens use them.
 */
public abstract class LayoutVideoEvaBinding extends ViewDataBinding {
    @NonNull
    public final VideoView player;

    protected LayoutVideoEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoView player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }

}

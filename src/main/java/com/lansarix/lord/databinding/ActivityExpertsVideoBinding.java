/*
 * Declares the views of a video screen, a VideoView player and a TitleBar, with no bindable
 * variables. A concrete subclass passes both views in through the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.utils.TitleBar;

public abstract class ActivityExpertsVideoBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Both views are stored as given, so callers must pass the player first and the title bar
     * second.
     */
    protected ActivityExpertsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoPlayer, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.titleBar = titleBar;
    }
}

// Stand-in for DKVideoPlayer UI (com.dueeeke.videocontroller, not served by Maven Central): the gesture feedback layer (no feedback shown here).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * This stub implements only IControlComponent and gets no slide, brightness or volume callbacks,
 * unlike the library's gesture-component GestureView.
 */
public class GestureView extends FrameLayout implements IControlComponent {
    public GestureView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}

/*
 * Video controller overlay built on the gesture controller base that inflates its own layout and
 * reacts to player callbacks. When the play state becomes 3 it restarts progress updates, and when
 * the player state becomes 10 it stretches itself to match its parent in both dimensions. Seek bar
 * drags are tracked through the seeking flag: starting a drag stops progress updates and the
 * auto-hide timer, and ending it clears the flag and restarts both. setProgress returns early
 * while a drag is in progress.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.lord.R;

public class EvaVideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public EvaVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_eva_controller;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case 3:
                // Play state 3 restarts the periodic progress updates through the control wrapper;
                // every other state leaves them as they are.
                mControlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == 10) {
            // Player state 10 replaces the layout params with MATCH_PARENT in both dimensions;
            // other player states keep the current params.
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        // Updates pushed by the player are ignored while the user is dragging.
        if (seeking) return;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    // 点击不切换播放状态
    @Override
    protected void togglePlay() {
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; setProgress reads it.
     */
    private boolean seeking;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        LogUtils.e("onStartTrackingTouch-->" + seekBar.getProgress());
        // The flag is set before progress is stopped, so an update that is already queued is
        // dropped by setProgress.
        seeking = true;
        mControlWrapper.stopProgress();
        // Stopping the fade-out keeps the controls visible for as long as the finger is on the
        // bar.
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.e("onStopTrackingTouch-->" + seekBar.getProgress());
        long duration = mControlWrapper.getDuration();
        // The flag is cleared before progress restarts so the next pushed update is applied, and
        // the fade-out timer starts again so the controls hide after the drag.
        seeking = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}

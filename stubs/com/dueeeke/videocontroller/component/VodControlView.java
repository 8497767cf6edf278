// Stand-in for DKVideoPlayer UI (com.dueeeke.videocontroller, not served by Maven Central): bottom bar with play button, time and seek bar.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class VodControlView extends LinearLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    private ControlWrapper mControlWrapper;
    private final ImageView mPlayButton;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mVideoProgress;
    private boolean mIsDragging;

    /**
     * The bar holds only play, time and seek controls, and has no full-screen toggle, unlike the
     * library's VodControlView.
     */
    public VodControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        setGravity(Gravity.CENTER_VERTICAL);
        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) mControlWrapper.togglePlay();
            }
        });
        mCurrTime = new TextView(context);
        mCurrTime.setTextColor(Color.WHITE);
        mVideoProgress = new SeekBar(context);
        mVideoProgress.setMax(1000);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = new TextView(context);
        mTotalTime.setTextColor(Color.WHITE);
        addView(mPlayButton);
        addView(mCurrTime);
        addView(mVideoProgress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTotalTime);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mPlayButton.setImageResource(playState == 3 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playState == 0 || playState == 5 || playState == -1) {
            setVisibility(GONE);
            mVideoProgress.setProgress(0);
        } else if (playState == 3 && mControlWrapper != null) {
            mControlWrapper.startProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) return;
        mVideoProgress.setEnabled(duration > 0);
        // No secondary progress is set, so buffered content is never shown on the seek bar, unlike
        // the library, which shows the buffered percentage there.
        if (duration > 0) mVideoProgress.setProgress((int) (position * 1.0 / duration * mVideoProgress.getMax()));
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mControlWrapper != null) {
            long position = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        if (mControlWrapper != null) {
            mControlWrapper.stopProgress();
            mControlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        if (mControlWrapper == null) return;
        mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}

// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by Maven Central): hosts the control components and ticks progress.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected int mDefaultTimeout = 4000;
    private final List<IControlComponent> mComponents = new ArrayList<>();
    private boolean mShowing;
    private boolean mProgressRunning;
    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null) return;
            int position = (int) mControlWrapper.getCurrentPosition();
            int duration = (int) mControlWrapper.getDuration();
            setProgress(duration, position);
            for (IControlComponent c : mComponents) c.setProgress(duration, position);
            // Ticks come a fixed second apart, where the library's controller times each tick to
            // the next whole second of position, divided by the playback speed.
            if (mProgressRunning && mControlWrapper.isPlaying()) postDelayed(this, 1000);
            else mProgressRunning = false;
        }
    };

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        if (getLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent c : mComponents) c.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent c : components) {
            mComponents.add(c);
            if (mControlWrapper != null) c.attach(mControlWrapper);
            addView(c.getView(), 0);
        }
    }

    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        for (IControlComponent c : mComponents) c.onPlayStateChanged(playState);
        if (playState == 0 || playState == 5 || playState == -1) {
            stopProgress();
            mShowing = false;
        }
    }

    protected void onPlayerStateChanged(int playerState) {
        for (IControlComponent c : mComponents) c.onPlayerStateChanged(playerState);
    }

    protected void setProgress(int duration, int position) {
    }

    protected void togglePlay() {
        if (mControlWrapper != null) mControlWrapper.togglePlay();
    }

    public void startProgress() {
        if (mProgressRunning) return;
        mProgressRunning = true;
        post(mShowProgress);
    }

    public void stopProgress() {
        mProgressRunning = false;
        removeCallbacks(mShowProgress);
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mShowing) return;
        mShowing = true;
        // Components get a null animation here and on hide, where the library's controller passes
        // its fade-in and fade-out animations.
        for (IControlComponent c : mComponents) c.onVisibilityChanged(true, null);
        startFadeOut();
    }

    public void hide() {
        if (!mShowing) return;
        mShowing = false;
        stopFadeOut();
        for (IControlComponent c : mComponents) c.onVisibilityChanged(false, null);
    }
}

/*
 * A video player controller with a seek bar, a time label, a cover image and a play icon. The
 * player calls setProgress with periodic updates. The tracking flag makes those updates skip while
 * the user drags. The seek listener shows the time the thumb points at, then on release seeks and
 * restarts the progress and fade-out timers. The play-state callbacks reset the bar or toggle the
 * cover and icon, and a confirmed single tap toggles playback.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.lord.R;

public class NineVideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private SeekBar seekBar;
    private TextView currTime;
    //是否正在拖动进度条
    private boolean tracking;
    private ImageView playIcon;
    private ImageView bgImage;
    private RelativeLayout bottomContainer;

    public NineVideoController(@NonNull Context context) {
        super(context);
    }

    public RelativeLayout getBottomContainer() {
        return bottomContainer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_nine_controller;
    }

    @Override
    protected void initView() {
        // The view lookups run after super.initView, which inflates getLayoutId().
        super.initView();
        currTime = findViewById(R.id.curr_time);
        seekBar = findViewById(R.id.seekBar);
        playIcon = findViewById(R.id.icon_play);
        bgImage = findViewById(R.id.image_bg);
        bottomContainer = findViewById(R.id.bottom_container);
        currTime.setText("00:00");
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 更新进度
     *
     * @param duration 视频总时长
     * @param position 视频当前时长
     */
    @Override
    protected void setProgress(int duration, int position) {
        // While the user drags, skipping the update keeps the periodic progress from pulling the
        // thumb away from the finger.
        if (tracking) {
            return;
        }

        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The double math avoids integer division. For example, position 15000 of duration
                // 60000 with max 1000 gives pos 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }

            int percent = mControlWrapper.getBufferedPercentage();
            // Buffering at 95% or more fills the bar. Otherwise the value is percent * 10, which
            // fills the bar exactly only when max is 1000; for example, 50% gives 500.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        if (currTime != null) {
            currTime.setText(PlayerUtils.stringForTime(position));
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // States 0 and 5 clear both progress layers. State 3 restarts progress updates and
            // hides the cover and play icon. State 4 shows the icon, and the last group shows the
            // cover instead.
            case 0:
            case 5:
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                mControlWrapper.startProgress();
                bgImage.setVisibility(GONE);
                playIcon.setVisibility(GONE);
                break;
            case 4:
                playIcon.setVisibility(VISIBLE);
                break;
            case -1:
            case 1:
            case 2:
            case 8:
                bgImage.setVisibility(VISIBLE);
                playIcon.setVisibility(GONE);
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            // Player state 10 resizes the controller to fill its FrameLayout parent.
            case 10:
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags move the time label. Changes made through setProgress come in with fromUser
        // false and are ignored here.
        if (!fromUser) {
            return;
        }

        this.seekBar.setProgress(progress);

        // Maps the thumb to a playback position by multiplying before dividing. For example,
        // duration 60000, progress 500 and max 1000 give 30000.
        long newPosition = mControlWrapper.getDuration() * progress / this.seekBar.getMax();
        if (currTime != null)
            currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.e("onStartTrackingTouch-->" + seekBar.getProgress());
        tracking = true;
        // Stopping the progress and fade-out timers keeps the bar steady and the controls shown
        // while dragging.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.e("onStopTrackingTouch-->" + seekBar.getProgress());
        long newPosition = mControlWrapper.getDuration() * seekBar.getProgress() / this.seekBar.getMax();
        // Seeks before clearing tracking and restarting progress, so the next setProgress reports
        // the new position.
        mControlWrapper.seekTo((int) newPosition);
        tracking = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * Makes the cover visible before Glide loads the URL into it. Glide ties the request to this
     * view's lifecycle.
     */
    public void setImageBg(String imageUrl) {
        bgImage.setVisibility(VISIBLE);
        Glide.with(this).load(imageUrl).into(bgImage);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning true consumes the tap, so it is not handled further as a plain click.
        togglePlay();
        return true;
    }
}

/*
 * Video controller overlay that binds a seek bar, a current-time label and a play icon from its
 * layout and keeps them in step with the player. The player pushes its position through
 * setProgress, which maps it onto the seek bar's range and shows buffering as secondary progress.
 * Play-state changes reset the bar, show or hide the play icon and restart progress updates.
 * Dragging the bar sets the seeking flag so pushed progress is ignored, previews the time in the
 * label, and seeks the player only when the finger is released. A confirmed single tap toggles
 * playback.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.lansarix.lord.R;

public class VideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private SeekBar seekBar;
    private TextView currTimeView;
    private ImageView playIcon;

    public VideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views are looked up after super.initView has inflated the layout; registering this
        // controller as the bar's listener is what routes the drag callbacks below.
        currTimeView = (TextView) findViewById(R.id.curr_time);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        playIcon = (ImageView) findViewById(R.id.icon_play);
        // The label shows zero time until the first setProgress call replaces it.
        currTimeView.setText("00:00");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // Play states 0 and 5 both clear the played and the buffered progress.
            case 0:
            case 5:
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                // State 3 restarts progress updates and hides the play icon; state 4 shows the
                // icon again.
                mControlWrapper.startProgress();
                playIcon.setVisibility(GONE);
                break;
            case 4:
                playIcon.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == 10) {
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        // While the user drags, pushed positions would move the thumb away from the finger, so
        // they are dropped.
        if (seeking) return;

        if (seekBar != null) {
            // With a duration of zero or less the bar is disabled so it cannot be dragged, and its
            // progress keeps its last value.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Multiplying by 1.0 forces floating-point math so the ratio does not truncate to
                // 0; e.g. position 30000 of duration 120000 with max 1000 gives 0.25 * 1000 = 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲达到95%即视为已满
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                // Below 95 the percentage is multiplied by 10, e.g. 40 gives 400, which fills 40%
                // of the bar when its max is 1000.
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress also triggers this callback when it moves the bar; the fromUser check limits
        // label updates to drags.
        if (!fromUser) return;
        long duration = mControlWrapper.getDuration();
        // Long math with multiply-before-divide keeps precision; e.g. duration 120000, progress
        // 250, max 1000 gives 30000.
        long position = duration * progress / this.seekBar.getMax();
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime((int) position));
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning true consumes the tap once the base class has confirmed it is not a double
        // tap.
        togglePlay();
        return true;
    }

    /**
     * True only during a drag; setProgress reads it to skip pushed updates.
     */
    private boolean seeking;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Uses the same mapping as onProgressChanged, so the player seeks to the time the label
        // showed at release.
        long position = duration * seekBar.getProgress() / this.seekBar.getMax();
        // The seek is requested before the flag is cleared and progress restarts, so pushed
        // updates resume only after the new position has been asked for.
        mControlWrapper.seekTo((int) position);
        seeking = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}

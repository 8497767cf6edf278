// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by Maven Central): the ijk player (native) replaced by a clock that
// keeps the source, the play state and the position; it decodes nothing.
package com.dueeeke.videoplayer.ijk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.dueeeke.videoplayer.player.AbstractPlayer;

import java.util.Map;

/**
 * Keeps only a clock: the position grows with uptime while playing, and surface, looping and
 * volume calls are ignored, where the real ijk player decodes and renders the media.
 */
public class IjkPlayer extends AbstractPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPath;
    private boolean mPlaying;
    private long mPosition;
    private long mStartedAt;

    public IjkPlayer(Context context) {
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mPath = path;
        mPosition = 0;
    }

    @Override
    public void prepareAsync() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerEventListener == null) return;
                if (mPath == null || mPath.isEmpty()) mPlayerEventListener.onError();
                else mPlayerEventListener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (mPlaying) return;
        mStartedAt = SystemClock.uptimeMillis();
        mPlaying = true;
    }

    @Override
    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void reset() {
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(0, time);
        mStartedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void release() {
        reset();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mStartedAt : mPosition;
    }

    /**
     * Fixed at 0 here, where the real player reports the media length.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setLooping(boolean isLooping) {
    }

    @Override
    public void setVolume(float v1, float v2) {
    }
}

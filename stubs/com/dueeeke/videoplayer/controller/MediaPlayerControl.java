// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by Maven Central).
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void replay(boolean resetPosition);
}

// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by Maven Central).
package com.dueeeke.videoplayer.util;

import java.util.Locale;

public final class PlayerUtils {
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}

// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common; see UMConfigure): events and page durations are
// recorded nothing remote.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Each method is empty, so events and durations are not kept locally either.
 */
public class MobclickAgent {

    public static void openActivityDurationTrack(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}

// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport): the served SDK uploads to its vendor's servers;
// this one records nothing remote: caught exceptions go to the local log with the user id that the app set. The strategy's upload settings are not kept: nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "user " + userId, throwable);
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }

        public void setAppChannel(String appChannel) {
        }

        public void setAppVersion(String appVersion) {
        }

        public void setAppPackageName(String appPackageName) {
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
        }
    }

    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }
}

// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport): the served SDK uploads to its vendor's servers;
// this one records nothing remote: caught exceptions go to the local log with the user id that the app set.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {
    private static UserStrategy userStrategy;
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        userStrategy = strategy;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "user " + userId, throwable);
    }

    public static class UserStrategy {
        private boolean uploadProcess;
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
            this.crashHandleCallback = crashHandleCallback;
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

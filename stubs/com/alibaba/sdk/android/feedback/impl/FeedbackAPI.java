// Stand-in for Aliyun feedback (com.alibaba.sdk.android.feedback, vendor SDK not served by Maven Central): its
// feedback page is a vendor web service, so opening it answers nothing; the settings are kept.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

public class FeedbackAPI {
    private static Application application;
    private static int backIcon;
    private static String userNick;

    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void openFeedbackActivity() {
    }
}

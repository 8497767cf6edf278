package com.lansarix.lord.activity;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

/**
 * Event tracking and the jump to the main screen used by the guide pages.
 */
class AnalyticsUtils {

    static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    static void openMain() {
        ARouter.getInstance().build("/app/main_activity").navigation();
    }
}

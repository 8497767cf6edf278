package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MainRadarWebActivity;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.lord.utils.jsbridge.RadarWebBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Jobs 30 (radar menu), 31 (service hall and demands), 32 (scan a QR code). */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static MainActivity friendTab() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("1370000" + (System.nanoTime() % 10000), "丙");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_eva).performClick();
        AppRun.waitFor(() -> false, 1500);
        return main;
    }

    /** A view showing the text in any window (activity, dialog or popup), or null. */
    private static View shown(String text) {
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = find(wm.getRootView(name), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void radarMenuOpensRadarPageWhoseBridgeSwitchesTab() throws Exception {
        MainActivity main = friendTab();
        ((com.lansarix.common.customview.Topbar) main.findViewById(R.id.topbar)).getIv_left().performClick();
        assertTrue("radar menu shows the entrances", AppRun.waitFor(() -> shown("雷达") != null && shown("服务大厅") != null, 5000));
        clickable(shown("雷达")).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(MainRadarWebActivity.class.getName(), next.getComponent().getClassName());
        Activity radar = AppRun.follow(next);
        WebView web = radar.findViewById(R.id.web_view);
        assertEquals(StubServer.h5Url() + "radar/index.html", shadowOf(web).getLastLoadedUrl());
        RadarWebBridge bridge = (RadarWebBridge) shadowOf(web).getJavascriptInterface("android");
        assertNotNull(bridge);
        bridge.toNewRecommentListToShareAction();
        assertTrue("leads tab shown", AppRun.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LeadsFragment && !f.isHidden()), 5000));
    }
}

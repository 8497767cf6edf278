/*
 * Checks the first screens against StubServer. With no user stored, SplashActivity shows a privacy
 * dialog and starts nothing until consent, which starts LoginActivity and finishes the splash. An
 * ad placed in StartPaths.ads is shown with a countdown and holds back any start. The ad list is
 * shared static state, so the test that fills it empties it again.
 */
package com.lansarix.lord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.lansarix.lord.activity.LoginActivity;
import com.lansarix.lord.activity.SplashActivity;
import com.lansarix.lord.application.DefaultApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

import server.StartPaths;
import server.StubServer;

/** The start. The server's splash ad shows; with no user stored, the privacy dialog comes first, and consent leads to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The server is stopped before AppRun.assertAllServed checks that every path the app asked for
     * was answered.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    @Test
    public void consentLeadsFromSplashToLogin() throws Exception {
        // Confirms the runner built the app's own application class, which FreshProcessApplication
        // extends, before any screen starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DefaultApplication);
        AppRun.pointAtServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue("privacy dialog", AppRun.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing(), 10000));
        // No screen may start while the dialog waits for the user's choice.
        assertNull("nothing opens before consent", AppRun.nextStarted());
        Dialog privacy = AppRun.latestDialog();
        privacy.findViewById(R.id.tv_agree).performClick();

        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(AppRun.follow(next[0]));
    }

    @Test
    public void splashShowsTheAdThatTheServerHolds() throws Exception {
        AppRun.pointAtServer();
        JSONObject ad = new JSONObject();
        ad.put("id", 1);
        // The bytes, decoded from Base64, are kept on the server as an image part. Whatever
        // StubServer.keep returns is put into the ad as its imgUrl.
        ad.put("imgUrl", StubServer.keep(new StubServer.Part("ad.png", "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))));
        // This must come after pointAtServer and before the splash is built, so that the splash's
        // ad request finds the entry.
        StartPaths.ads.add(ad);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue("ad shown", AppRun.waitFor(() -> splash.findViewById(R.id.layout_ad).getVisibility() == View.VISIBLE, 10000));
            assertTrue("countdown", AppRun.waitFor(() -> ((TextView) splash.findViewById(R.id.tv_skip_second)).length() > 0, 3000));
            // Checked while the countdown is still running: as long as the ad shows, no next
            // screen has started.
            assertNull("the ad holds the start", AppRun.nextStarted());
        } finally {
            // StartPaths.ads is static, so it is emptied even when an assertion fails; otherwise a
            // later test in the same class loader would see the ad.
            StartPaths.ads.clear();
        }
    }
}

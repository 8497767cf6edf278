/*
 * Walks a new user through phone login under Robolectric against StubServer: the login screen's
 * phone button opens the phone screen, an SMS code is requested, a wrong code is refused, and the
 * code the server last issued signs the user in. Each started screen is read through
 * AppRun.nextStarted and opened with AppRun.follow. The stored user is checked through UserManager
 * after each attempt.
 */
package com.lansarix.lord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.activity.LoginActivity;
import com.lansarix.lord.activity.PhoneLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Log in by phone and SMS code, from the login screen's phone button; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test, even a failed one. The server is stopped first, then
     * AppRun.assertAllServed checks that no path went unserved.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    private static Intent nextIntent() throws InterruptedException {
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // started intent out of the condition. The assertion fails the test if no screen starts
        // before the limit.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    @Test
    public void phoneCodeLoginOpensProfileCompletionForANewUser() throws Exception {
        AppRun.pointAtServer();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The result is dropped so that a start made while the login screen sets itself up is not
        // taken for the one the phone button causes.
        AppRun.nextStarted();
        login.findViewById(R.id.btn_phoneLogin).performClick();
        Intent phoneIntent = nextIntent();
        assertEquals(PhoneLoginActivity.class.getName(), phoneIntent.getComponent().getClassName());
        Activity phone = AppRun.follow(phoneIntent);

        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000002");
        // The code is requested for the number typed just above. The wait that follows ends once
        // the server holds a code for that number.
        phone.findViewById(R.id.tv_sendcode).performClick();
        assertTrue("code sent", AppRun.waitFor(() -> StubServer.users.lastCode("13800000002") != null, 10000));

        ((EditText) phone.findViewById(R.id.et_code)).setText("1");
        // "1" is submitted first as a code that does not match. The test then waits for a toast
        // whose text contains the expected word, and checks that still no uid is stored.
        phone.findViewById(R.id.tv_login).performClick();
        assertTrue("wrong code refused", AppRun.waitFor(() -> AppRun.latestToastText() != null
                && AppRun.latestToastText().contains("验证码"), 10000));
        assertNull(UserManager.selectUid());

        ((EditText) phone.findViewById(R.id.et_code)).setText(String.valueOf(StubServer.users.lastCode("13800000002")));
        phone.findViewById(R.id.tv_login).performClick();
        // This submits the matching code, the server's last one for the number. A new user is sent
        // on to profile completion, a uid is now stored, and the phone screen finishes.
        Intent next = nextIntent();
        assertEquals(CompleteUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(UserManager.selectUid());
        assertTrue(phone.isFinishing());
    }
}

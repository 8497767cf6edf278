/*
 * Drives the account screens end to end under Robolectric against StubServer: login and
 * registration, profile completion, account info, tags, settings, capital and login passwords, and
 * the paid face check. Tests set up user records through StubServer.users and the path classes,
 * act on the screens, then read the same JSONObject records back to see what the app's requests
 * saved. Helpers open a screen and drop its start-up launch, wait for the next started screen,
 * follow it, find showing dialogs, and fetch a screen's data binding. After each test the server
 * is stopped and every requested path must have been served.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.lansarix.common.activity.NormalWebActivity;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.AboutUsActivity;
import com.lansarix.lord.activity.AccountInfoActivity;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.activity.EmailLoginActivity;
import com.lansarix.lord.activity.ForgetPwdActivity;
import com.lansarix.lord.activity.LoginActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MyTagsActivity;
import com.lansarix.lord.activity.PerfectUserinfoActivity;
import com.lansarix.lord.activity.PhoneLoginActivity;
import com.lansarix.lord.activity.PrivacySettingActivity;
import com.lansarix.lord.activity.RealPersonAuthenticationActivity;
import com.lansarix.lord.activity.SelectLocationActivity;
import com.lansarix.lord.activity.SetActivity;
import com.lansarix.lord.activity.SetupCapitalPwdActivity;
import com.lansarix.lord.activity.UpdateNicknameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountPaths;
import server.ProfilePaths;
import server.StubServer;

/** Log in, register, finish the profile, account info, tags, payment security, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The stop comes before AppRun.assertAllServed, so the served check runs once no further
     * request can arrive.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /**
     * Every test that uses this signs in as 13900000001. Waits on
     * StubServer.users.lastCode("13900000001") depend on that number, and so does the expected
     * offered nickname ending in 0001.
     */
    private static JSONObject signIn() throws Exception {
        AppRun.pointAtServer();
        return AppRun.signIn("13900000001", "阿甲");
    }

    private static Intent nextIntent() throws InterruptedException {
        // The one-element array lets the lambda hand the started intent back, since captured
        // locals must be effectively final. The assertion message names what was not seen within
        // the limit.
        Intent[] next = new Intent[1];
        assertTrue("a screen was started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    private static Activity open(Class<? extends Activity> cls) {
        // setup() takes the screen through create, start and resume. The next call drops any
        // screen it starts on its own, so a later nextIntent sees only starts caused by the test's
        // clicks.
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        AppRun.nextStarted();
        return activity;
    }

    /** The account page, once its own user answer has brought the register type that a login does not store and the pages it opens read. */
    private static Activity accountInfo() throws InterruptedException {
        // The wait reads register_type from the locally stored user until it is 1. Until then,
        // pages opened from here lack the value they read.
        Activity info = open(AccountInfoActivity.class);
        assertTrue(AppRun.waitFor(() -> UserManager.selectCurrentUserInfo().getRegister_type() == 1, 10000));
        return info;
    }

    /** Clicks the given view and follows the screen the app starts for it. */
    private static Activity clickAndFollow(Activity from, int id, Class<? extends Activity> expected) throws Exception {
        from.findViewById(id).performClick();
        Intent intent = nextIntent();
        // Only the class name is compared, since the started intent carries just the component
        // name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppRun.follow(intent);
    }

    /** A new user enters an invite code, keeps the offered nickname, adds a tag, follows whom it offers: all is saved. */
    @Test
    public void newUserCompletesTheProfileWithAnInviteCode() throws Exception {
        AppRun.pointAtServer();
        // The inviter exists only on the server, with user_type and nickname set directly on its
        // record; the test never signs in as the inviter.
        JSONObject inviter = StubServer.users.create("13900000002", null, 2);
        inviter.put("user_type", 2);
        inviter.put("nickname", "阿乙");
        JSONObject user = StubServer.users.signIn(StubServer.users.create("13900000003", null, 2));
        // The screen reads the signed-in user from local storage, so the server's answer is stored
        // as a UserBean before the screen is built.
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        Activity steps = Robolectric.buildActivity(CompleteUserInfoActivity.class, new Intent().putExtra("intentkey_from", 2)).setup().get();
        // Checked right after setup, before any code is typed; the button is enabled only once the
        // entered code has been checked.
        assertTrue("submit waits for a checked code", !steps.findViewById(R.id.submit_text).isEnabled());
        ((EditText) steps.findViewById(R.id.invite_code_edit)).setText(AccountPaths.inviteCode(inviter));
        assertTrue("code accepted", AppRun.waitFor(() -> steps.findViewById(R.id.submit_text).isEnabled(), 10000));
        steps.findViewById(R.id.submit_text).performClick();
        assertTrue("nickname step", AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null, 10000));
        EditText nickname = steps.findViewById(R.id.nickname_edit);
        // The offered nickname ends in the last four digits of the phone number: 0003 for
        // 13900000003, as 0004, 0005, 0012 and 0001 do in the other tests.
        assertTrue(AppRun.waitFor(() -> "用户0003".contentEquals(nickname.getText()), 10000));
        steps.findViewById(R.id.submit_button).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.et_tag1) != null, 10000);
        EditText tag = steps.findViewById(R.id.et_tag1);
        tag.setText("摄影");
        // The tag is checked when its field loses focus. The test triggers that by calling the
        // field's own listener with false, as if focus had left.
        tag.getOnFocusChangeListener().onFocusChange(tag, false);
        assertTrue("tag checked", AppRun.waitFor(() -> steps.findViewById(R.id.tv_next_step).isEnabled(), 10000));
        steps.findViewById(R.id.tv_next_step).performClick();
        assertTrue("follow step shows", AppRun.waitFor(() -> steps.findViewById(R.id.layout_earth) != null && steps.findViewById(R.id.layout_earth).isShown(), 10000));
        assertTrue("inviter offered", AppRun.waitFor(() -> AppRun.texts(steps.findViewById(R.id.layout_earth)).contains("阿乙"), 10000));
        // The start button ends the flow. The asserts that follow read the server's records: the
        // saved nickname, the first tag, a follow of the inviter, and inviter_uid.
        steps.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals("用户0003", user.getString("nickname"));
        assertEquals("摄影", AccountPaths.tags(user).getJSONObject(0).getString("name"));
        // ProfilePaths.follows is keyed by the follower's uid and holds the uids it follows.
        assertTrue(ProfilePaths.follows.get(user.getString("uid")).contains(inviter.getString("uid")));
        assertEquals(inviter.getString("uid"), user.getString("inviter_uid"));
    }

    /** Registering from the phone login screen: a valid invite code, then phone, SMS code and password: the server holds a new phone account, signed in. */
    @Test
    public void newUserRegistersWithPhoneCodeAndPassword() throws Exception {
        AppRun.pointAtServer();
        JSONObject inviter = StubServer.users.create("13900000008", null, 2);
        inviter.put("user_type", 2);
        inviter.put("nickname", "阿乙");
        Activity login = open(PhoneLoginActivity.class);
        // The top bar's right-hand action on the phone login screen starts registration, which
        // opens CompleteUserInfoActivity.
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) login.findViewById(R.id.topbar));
        Activity steps = AppRun.follow(nextIntent());
        assertEquals(CompleteUserInfoActivity.class, steps.getClass());
        ((EditText) steps.findViewById(R.id.invite_code_edit)).setText(AccountPaths.inviteCode(inviter));
        assertTrue("code accepted", AppRun.waitFor(() -> steps.findViewById(R.id.submit_text).isEnabled(), 10000));
        steps.findViewById(R.id.submit_text).performClick();
        assertTrue("phone step", AppRun.waitFor(() -> steps.findViewById(R.id.et_phone) != null, 10000));
        ((EditText) steps.findViewById(R.id.et_phone)).setText("13900000009");
        steps.findViewById(R.id.tv_get_code).performClick();
        assertTrue(AppRun.waitFor(() -> StubServer.users.lastCode("13900000009") != null, 10000));
        ((EditText) steps.findViewById(R.id.et_code)).setText(String.valueOf(StubServer.users.lastCode("13900000009")));
        ((EditText) steps.findViewById(R.id.et_password)).setText("Abc12345");
        steps.findViewById(R.id.btn_submit).performClick();
        assertTrue("next step", AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null, 10000));
        // No record exists for 13900000009 before this flow, so a non-null result proves the
        // registration created it.
        JSONObject user = StubServer.users.byAccount("13900000009");
        assertTrue(user != null);
        // Phone registration gives register_type 1, the same value accountInfo waits for on a
        // phone-signed-in user.
        assertEquals(1, user.getIntValue("register_type"));
        assertTrue(StubServer.users.checkPassword(user.getString("uid"), "Abc12345"));
        // The new uid stored locally shows the registration also signed the user in.
        assertEquals(user.getString("uid"), UserManager.selectUid());
    }

    /** One-tap login with the carrier stand-in failing: the app falls back to the login screen's other ways. */
    @Test
    public void failedOneTapLoginFallsBackToTheLoginScreen() throws Exception {
        AppRun.pointAtServer();
        // The permissions are granted on the application's shadow before any screen opens, so
        // checks for them pass during the one-tap flow.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity login = open(LoginActivity.class);
        Activity oauth = clickAndFollow(login, R.id.tv_onekey_login, com.lansarix.lord.activity.OauthLoginActivity.class);
        // After the one-tap screen, the next start must be the login screen again, and the one-tap
        // screen must finish.
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(AppRun.waitFor(oauth::isFinishing, 10000));
    }

    /** A new user skips the invite code, leaves nickname and tag: pre-registered, the wait-for-code screen counts down. */
    @Test
    public void userWithoutInviteCodeIsPreRegisteredAndWaits() throws Exception {
        AppRun.pointAtServer();
        JSONObject poster = AppRun.signIn("13900000010", "阿丙");
        // A status from another user gives the wait screen's ticker something to show. Its
        // expected text is that user's nickname, a full-width colon, then the status text.
        server.StatusPaths.addStatus(poster, JSON.parseObject("{\"text\":\"今天认领了一块领地\"}"));
        JSONObject user = StubServer.users.signIn(StubServer.users.create("13900000004", null, 2));
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        Activity steps = Robolectric.buildActivity(CompleteUserInfoActivity.class, new Intent().putExtra("intentkey_from", 2)).setup().get();
        // Tapping error_text skips the invite code step and goes straight to the nickname step.
        steps.findViewById(R.id.error_text).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null, 10000);
        EditText nickname = steps.findViewById(R.id.nickname_edit);
        assertTrue(AppRun.waitFor(() -> "用户0004".contentEquals(nickname.getText()), 10000));
        steps.findViewById(R.id.submit_button).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.et_tag1) != null, 10000);
        EditText tag = steps.findViewById(R.id.et_tag1);
        tag.setText("摄影");
        tag.getOnFocusChangeListener().onFocusChange(tag, false);
        assertTrue("tag checked", AppRun.waitFor(() -> steps.findViewById(R.id.tv_next_step).isEnabled(), 10000));
        steps.findViewById(R.id.tv_next_step).performClick();
        Activity wait = AppRun.follow(nextIntent());
        assertEquals(com.lansarix.lord.activity.WaitInviteCodeActivity.class, wait.getClass());
        assertEquals(View.VISIBLE, wait.findViewById(R.id.timer).getVisibility());
        // The ticker slides each status by and reloads; its text is the newest status the server holds.
        com.lansarix.lord.databinding.ActivityWaitInviteCodeBinding page = form(wait);
        assertTrue("ticker", AppRun.waitFor(() -> "阿丙：今天认领了一块领地".contentEquals(page.tvInviteCode.getText()), 10000));
        // Without an invite code the server marks the user pre-registered and keeps the chosen
        // nickname and tag under preRegisterInfo, not on the user itself.
        assertEquals(1, user.getIntValue("isPreRegisterUser"));
        assertEquals("用户0004", user.getJSONObject("preRegisterInfo").getString("nickname"));
        assertEquals("摄影", user.getJSONObject("preRegisterInfo").getJSONArray("tagList").getString(0));
    }

    /** A nickname changed after its check passed cannot be submitted until the changed text is checked too. */
    @Test
    public void nicknameChangedAfterItsCheckWaitsForANewCheck() throws Exception {
        AppRun.pointAtServer();
        JSONObject user = StubServer.users.signIn(StubServer.users.create("13900000005", null, 2));
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        Activity steps = Robolectric.buildActivity(CompleteUserInfoActivity.class, new Intent().putExtra("intentkey_from", 2)).setup().get();
        steps.findViewById(R.id.error_text).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null, 10000);
        EditText nickname = steps.findViewById(R.id.nickname_edit);
        View submit = steps.findViewById(R.id.submit_button);
        assertTrue(AppRun.waitFor(() -> "用户0005".contentEquals(nickname.getText()), 10000));
        nickname.setText("阿丁");
        // Losing focus starts the nickname check. The wait ends when submit is enabled, that is,
        // when the check has passed.
        nickname.getOnFocusChangeListener().onFocusChange(nickname, false);
        assertTrue("checked", AppRun.waitFor(submit::isEnabled, 10000));
        // The appended character changes the checked text. Submit is asserted disabled at once,
        // without a wait, so the text change must disable it as it happens.
        nickname.append("丁");
        assertTrue("the changed nickname waits for its check", !submit.isEnabled());
    }

    /** A new user skips the invite code, goes back and enters one after all: nickname and tag, then the follow step. */
    @Test
    public void userGoesBackFromSkippingToEnterAnInviteCode() throws Exception {
        AppRun.pointAtServer();
        JSONObject inviter = StubServer.users.create("13900000011", null, 2);
        inviter.put("user_type", 2);
        inviter.put("nickname", "阿乙");
        JSONObject user = StubServer.users.signIn(StubServer.users.create("13900000012", null, 2));
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        Activity steps = Robolectric.buildActivity(CompleteUserInfoActivity.class, new Intent().putExtra("intentkey_from", 2)).setup().get();
        steps.findViewById(R.id.error_text).performClick();
        assertTrue("nickname step", AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null && steps.findViewById(R.id.nickname_edit).isShown(), 10000));
        // Back stays inside the same activity and steps back to the invite code step, which must
        // show again.
        steps.onBackPressed();
        assertTrue("invite code step again", AppRun.waitFor(() -> steps.findViewById(R.id.invite_code_edit).isShown(), 10000));
        ((EditText) steps.findViewById(R.id.invite_code_edit)).setText(AccountPaths.inviteCode(inviter));
        assertTrue("code accepted", AppRun.waitFor(() -> steps.findViewById(R.id.submit_text).isEnabled(), 10000));
        steps.findViewById(R.id.submit_text).performClick();
        // The nickname field is looked up after going back and coming forward. Holding this
        // reference lets the last assert show that the follow step hides it, not that a new one
        // was made.
        EditText nickname = steps.findViewById(R.id.nickname_edit);
        assertTrue(AppRun.waitFor(() -> nickname.isShown() && "用户0012".contentEquals(nickname.getText()), 10000));
        steps.findViewById(R.id.submit_button).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.et_tag1) != null, 10000);
        EditText tag = steps.findViewById(R.id.et_tag1);
        tag.setText("摄影");
        tag.getOnFocusChangeListener().onFocusChange(tag, false);
        assertTrue("tag checked", AppRun.waitFor(() -> steps.findViewById(R.id.tv_next_step).isEnabled(), 10000));
        steps.findViewById(R.id.tv_next_step).performClick();
        assertTrue("follow step shows", AppRun.waitFor(() -> steps.findViewById(R.id.layout_earth) != null && steps.findViewById(R.id.layout_earth).isShown(), 10000));
        assertTrue("the nickname step is not shown again", !nickname.isShown());
    }

    /** The main screen asks a user without a nickname to finish the profile; selfie, nickname, sex and tag are saved. */
    @Test
    public void halfFilledProfileIsFinishedFromTheMainScreen() throws Exception {
        JSONObject user = signIn();
        // An empty nickname is stored both on the server record and locally, which makes the main
        // screen ask the user to finish the profile.
        user.put("nickname", "");
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        open(MainActivity.class);
        // Dialogs are found by a view they contain rather than by order, since more than one may
        // be shown at once.
        assertTrue(AppRun.waitFor(() -> dialogWith(R.id.tv_enter_the_lord) != null, 10000));
        dialogWith(R.id.tv_enter_the_lord).findViewById(R.id.tv_enter_the_lord).performClick();
        assertTrue("asked to finish", AppRun.waitFor(() -> dialogWith(R.id.tv_perfect) != null, 10000));
        dialogWith(R.id.tv_perfect).findViewById(R.id.tv_perfect).performClick();
        Activity steps = AppRun.follow(nextIntent());
        assertEquals(PerfectUserinfoActivity.class, steps.getClass());
        steps.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.nickname_edit) != null, 10000);
        EditText nickname = steps.findViewById(R.id.nickname_edit);
        assertTrue(AppRun.waitFor(() -> "用户0001".contentEquals(nickname.getText()), 10000));
        steps.findViewById(R.id.submit_button).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.girl_layout) != null, 10000);
        // Choosing girl_layout saves sex 2, which is checked on the server record below.
        steps.findViewById(R.id.girl_layout).performClick();
        steps.findViewById(R.id.next_step_text).performClick();
        AppRun.waitFor(() -> steps.findViewById(R.id.et_tag1) != null, 10000);
        EditText tag = steps.findViewById(R.id.et_tag1);
        tag.setText("摄影");
        tag.getOnFocusChangeListener().onFocusChange(tag, false);
        assertTrue("tag checked", AppRun.waitFor(() -> steps.findViewById(R.id.tv_next_step).isEnabled(), 10000));
        steps.findViewById(R.id.tv_next_step).performClick();
        assertTrue(AppRun.waitFor(steps::isFinishing, 10000));
        // The nickname is checked on the server record and, after the screen finishes, in the
        // locally stored user as well.
        assertEquals("用户0001", user.getString("nickname"));
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("摄影", AccountPaths.tags(user).getJSONObject(0).getString("name"));
        assertEquals("用户0001", UserManager.selectNickname());
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog dialogWith(int id) {
        // Goes through every dialog Robolectric saw shown and returns the first that still shows
        // and contains the id. A null result lets callers keep waiting.
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * The settings entries open privacy (a change is saved), help, about us and the living address picker (its pick is
     * saved and shows in its row, as the capital password's state shows in its own); the picker's top bar then hides the address.
     */
    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        JSONObject user = signIn();
        Activity set = open(SetActivity.class);
        Activity privacy = clickAndFollow(set, R.id.btn_onPrivacySettingsClick, PrivacySettingActivity.class);
        // Choosing the follow-can-comment option is saved as commentPermission 2 on the server
        // record.
        privacy.findViewById(R.id.btn_onFollowCanCommentClick).performClick();
        assertTrue(AppRun.waitFor(() -> user.getIntValue("commentPermission") == 2, 10000));
        set.findViewById(R.id.tv_help).performClick();
        Intent help = nextIntent();
        assertEquals(NormalWebActivity.class.getName(), help.getComponent().getClassName());
        // Help opens the shared web screen, and only the end of its url is checked.
        assertTrue(help.getStringExtra("url").endsWith("qa1/index.html"));
        clickAndFollow(set, R.id.btn_onAboutUsClick, AboutUsActivity.class);
        // The GPS provider is marked enabled on the location manager's shadow before the address
        // entry is tapped. That entry then shows a dialog, whose confirm starts the picker.
        shadowOf((LocationManager) set.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        set.findViewById(R.id.btn_onLiveAddressClick).performClick();
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        Intent picker = nextIntent();
        assertEquals(SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        Tip tip = new Tip();
        tip.setName("望京SOHO");
        tip.setPostion(new LatLonPoint(39.99, 116.48));
        // The picker is not run. Its answer, a Tip with name and position under the extra key
        // ExtraTip, is handed to the settings screen as its result.
        shadowOf(set).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("ExtraTip", tip));
        assertTrue(AppRun.waitFor(() -> user.getIntValue("show_live_address") == 1, 10000));
        assertEquals("望京SOHO", user.getString("live_address"));
        // The row is the clickable view's parent, whose texts include the address once it is
        // saved.
        View addressRow = (View) set.findViewById(R.id.btn_onLiveAddressClick).getParent();
        assertTrue("the address in its row", AppRun.waitFor(() -> AppRun.texts(addressRow).contains("望京SOHO"), 10000));
        // No capital password is set for this user, so its row shows the setup text.
        assertTrue("the password's state in its row", AppRun.texts((View) set.findViewById(R.id.btn_onUpdateCapitalPwdClick).getParent())
                .contains(set.getString(R.string.setup_capital_pwd)));
        set.findViewById(R.id.btn_onLiveAddressClick).performClick();
        Intent again = nextIntent();
        Activity hide = AppRun.follow(again);
        com.lansarix.common.customview.Topbar bar = hide.findViewById(R.id.layout_topbar);
        assertEquals("Hide address", bar.getTv_right().getText().toString());
        AppRun.tapTopbarRight(bar);
        // The hide screen's result code and intent are read from its shadow and passed back by
        // hand to the settings screen, which started it.
        shadowOf(set).receiveResult(again, shadowOf(hide).getResultCode(), shadowOf(hide).getResultIntent());
        // Hiding is saved as show_live_address 2, and the address leaves its row.
        assertTrue("hidden", AppRun.waitFor(() -> user.getIntValue("show_live_address") == 2 && !AppRun.texts(addressRow).contains("望京SOHO"), 10000));
    }

    /** The privacy page shows each option's tick beside it; a tapped option takes the tick from the other. */
    @Test
    public void privacyTicksStandBesideTheirOptions() throws Exception {
        signIn();
        Activity privacy = clickAndFollow(open(SetActivity.class), R.id.btn_onPrivacySettingsClick, PrivacySettingActivity.class);
        View decor = privacy.getWindow().getDecorView();
        for (int id : new int[]{R.id.btn_onAllCanSeeClick, R.id.btn_onAllCanCommentClick, R.id.btn_onAllCanMsgClick}) {
            // Each option is waited on separately, since the ticks only appear once the saved
            // settings have loaded.
            assertTrue("ticked", AppRun.waitFor(() -> ticked(decor, privacy.findViewById(id)), 10000));
        }
        // Checked once the three default ticks show: the follow-can-comment option starts
        // unticked.
        assertTrue("not ticked", !ticked(decor, privacy.findViewById(R.id.btn_onFollowCanCommentClick)));
        privacy.findViewById(R.id.btn_onFollowCanCommentClick).performClick();
        assertTrue(AppRun.waitFor(() -> ticked(decor, privacy.findViewById(R.id.btn_onFollowCanCommentClick))
                && !ticked(decor, privacy.findViewById(R.id.btn_onAllCanCommentClick)), 10000));
    }

    /** Whether a tick (a picture, or a text's right-hand picture) shows level with the option. */
    private static boolean ticked(View v, View option) {
        // Only leaves can count as ticks. A group counts when any child does, and an empty group
        // gives false.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (ticked(((ViewGroup) v).getChildAt(i), option)) {
                    return true;
                }
            }
            return false;
        }
        int[] at = new int[2], row = new int[2];
        v.getLocationInWindow(at);
        option.getLocationInWindow(row);
        // A leaf counts when its vertical middle, in window coordinates, lies strictly inside the
        // option's span. For an option at y 200 and 100 high, an icon at y 230 and 40 high has
        // middle 250, which counts.
        int middle = at[1] + v.getHeight() / 2;
        // The leaf must be shown, must not be the option itself, and must be an image with a
        // drawable or a text with a right-hand drawable. Index 2 of getCompoundDrawables is the
        // right side.
        return v.isShown() && v != option && middle > row[1] && middle < row[1] + option.getHeight() && (v instanceof android.widget.ImageView
                ? ((android.widget.ImageView) v).getDrawable() != null : v instanceof android.widget.TextView && ((android.widget.TextView) v).getCompoundDrawables()[2] != null);
    }

    /** Settings, log out and confirm: the login screen opens and the stored user is gone. */
    @Test
    public void logOutReturnsToLoginAndClearsTheStoredUser() throws Exception {
        signIn();
        Activity set = open(SetActivity.class);
        set.findViewById(R.id.btn_onLogoutClick).performClick();
        // The confirm is taken from the most recent dialog, the one the logout tap just showed.
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = nextIntent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The logout request is not awaited and reads its token when sent, after the user is
        // deleted; so only what the user sees is checked.
        assertNull(UserManager.selectUid());
    }

    /** My tags, add a tag through the top bar: the list shows what the server now holds. */
    @Test
    public void addedTagIsListed() throws Exception {
        signIn();
        Activity tags = open(MyTagsActivity.class);
        // The list reloads once a tag is added; it drops a reload while its first request is under way.
        assertTrue("tags loaded", AppRun.listIdle((androidx.fragment.app.FragmentActivity) tags, com.lansarix.lord.fragment.MyTagsListFragment.class));
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) tags.findViewById(R.id.topbar));
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("摄影");
        dialog.findViewById(R.id.tv_confirm).performClick();
        RecyclerView list = tags.findViewById(R.id.recycler_view);
        // The list shows one item, the added tag, and the server's record holds it as the user's
        // first tag.
        assertTrue("list reloaded", AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("摄影", AccountPaths.tags(StubServer.users.byUid(UserManager.selectUid())).getJSONObject(0).getString("name"));
    }

    /** A tag is renamed and deleted from its row's edit control; the main tag's row says it is the main tag. */
    @Test
    public void tagIsRenamedAndDeletedFromItsRow() throws Exception {
        JSONObject user = signIn();
        com.alibaba.fastjson.JSONArray held = AccountPaths.tags(user);
        // The first tag gets tid 4701 and main_tag 1, since the list is empty when it is added;
        // the second gets 4702 and main_tag 0.
        for (String name : new String[]{"摄影", "茶艺"}) {
            held.add(new JSONObject().fluentPut("tid", 4701 + held.size()).fluentPut("uid", user.getLongValue("uid"))
                    .fluentPut("name", name).fluentPut("main_tag", held.isEmpty() ? 1 : 0));
        }
        Activity tags = open(MyTagsActivity.class);
        RecyclerView list = tags.findViewById(R.id.recycler_view);
        assertTrue("tags loaded", AppRun.waitFor(() -> list.getChildCount() == 2, 10000));
        // The main tag's row shows its name followed by the main-tag label, while the other row
        // shows only its name.
        assertEquals(java.util.Arrays.asList("摄影", tags.getString(R.string.ctl_main_tag)), AppRun.texts(list.getChildAt(0)));
        assertEquals(java.util.Collections.singletonList("茶艺"), AppRun.texts(list.getChildAt(1)));
        tapTagEdit(list.getChildAt(1));
        ((EditText) AppRun.latestDialog().findViewById(R.id.tag_name_edit)).setText("茶道");
        AppRun.latestDialog().findViewById(R.id.confirm_view).performClick();
        // The rename is checked both on the server's tag list and in the row's texts.
        assertTrue("renamed", AppRun.waitFor(() -> "茶道".equals(held.getJSONObject(1).getString("name"))
                && AppRun.texts(list.getChildAt(1)).contains("茶道"), 10000));
        tapTagEdit(list.getChildAt(1));
        View delete = AppRun.latestDialog().findViewById(R.id.action_view);
        // The dialog's action view reads as the delete label. Deleting takes a second confirm, in
        // the dialog shown next.
        assertEquals(tags.getString(R.string.confirm_del), ((android.widget.TextView) delete).getText().toString());
        delete.performClick();
        AppRun.latestDialog().findViewById(R.id.confirm_view).performClick();
        // One tag left on the server and one row left in the list shows the delete went through.
        assertTrue("deleted", AppRun.waitFor(() -> held.size() == 1 && list.getChildCount() == 1, 10000));
    }

    /** Taps a tag row's edit control, where it shows; it opens the tag's edit dialog. */
    private static void tapTagEdit(View row) {
        // The edit control has no id lookup here, so it is taken from the row's data binding.
        View edit = ((com.lansarix.lord.databinding.ItemMyTagBinding) androidx.databinding.DataBindingUtil.getBinding(row)).tagIcon;
        // A zero size would mean the control is laid out but has no picture to show, so tapping it
        // would not be what a user can do.
        assertTrue("the edit control shows", edit.isShown() && edit.getWidth() > 0 && edit.getHeight() > 0);
        edit.performClick();
        assertTrue(AppRun.latestDialog() instanceof com.lansarix.lord.dialog.EditTagDialog);
    }

    /** Account info, change the nickname: the server and the stored user hold the new one. */
    @Test
    public void nicknameChangeIsSaved() throws Exception {
        JSONObject user = signIn();
        Activity info = accountInfo();
        Activity nick = clickAndFollow(info, R.id.btn_onClickNickname, UpdateNicknameActivity.class);
        View clear = nick.findViewById(R.id.iv_clear);
        // The clear control must show with a width before it is tapped; tapping it empties the
        // nickname field.
        assertTrue("the clear control shows its picture", clear.isShown() && clear.getWidth() > 0);
        clear.performClick();
        assertEquals("", ((EditText) nick.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("新名字");
        nick.findViewById(R.id.tv_finish).performClick();
        // The screen finishing is the sign the save answered. The new nickname is then checked on
        // the server and in the locally stored user.
        assertTrue(AppRun.waitFor(nick::isFinishing, 10000));
        assertEquals("新名字", user.getString("nickname"));
        assertEquals("新名字", UserManager.selectNickname());
    }

    /** A nickname at the length limit is replaced by selecting it and typing the new one over it. */
    @Test
    public void fullNicknameIsReplacedByTyping() throws Exception {
        AppRun.pointAtServer();
        // The signed-in user's nickname is six characters long. The other tests use the value as
        // it stands.
        JSONObject user = AppRun.signIn("13900000031", "春夏秋冬晴雨");
        Activity info = accountInfo();
        Activity nick = clickAndFollow(info, R.id.btn_onClickNickname, UpdateNicknameActivity.class);
        EditText field = nick.findViewById(R.id.et_nickname);
        assertEquals("春夏秋冬晴雨", field.getText().toString());
        // Replacing the whole editable range acts like selecting all of the text and typing over
        // it.
        field.getText().replace(0, field.length(), "新名字");
        assertEquals("新名字", field.getText().toString());
        nick.findViewById(R.id.tv_finish).performClick();
        assertTrue(AppRun.waitFor(nick::isFinishing, 10000));
        assertEquals("新名字", user.getString("nickname"));
    }

    /** The profile text stored at login is still there when the user is read back from the database, as after a restart. */
    @Test
    public void storedSynopsisIsReadBackAfterARestart() throws Exception {
        JSONObject user = signIn();
        user.put("synopsis", "爱好摄影");
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        // Both the in-memory user and the database session's cached entities are cleared, so the
        // screen must read the user back from the database itself.
        UserManager.cleanCurrentUser();
        com.lansarix.common.db.DbManager.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication()).clear();
        Activity intro = open(com.lansarix.lord.activity.IntroductionEditActivity.class);
        assertEquals("爱好摄影", ((EditText) intro.findViewById(R.id.et_intro)).getText().toString());
    }

    /** The screen's binding, for views that its layout gives no id of their own. */
    private static <T extends androidx.databinding.ViewDataBinding> T form(Activity activity) {
        // The first child of the content frame is the root of the inflated layout, which carries
        // its binding. The return type is unchecked and follows the caller's variable.
        return androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Account info: sex, an email bound to the phone account with its code, and the Alipay account from its labelled row are saved on the server. */
    @Test
    public void accountInfoChangesAreSaved() throws Exception {
        JSONObject user = signIn();
        Activity info = accountInfo();
        info.findViewById(R.id.tv_sex).performClick();
        // The sex dialog is confirmed with the choice it shows, which is saved as 2 on the server
        // and locally.
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> user.getIntValue("sex") == 2 && UserManager.selectSex() == 2, 10000));

        info.findViewById(R.id.btn_bindAccount).performClick();
        Activity bind = AppRun.follow(nextIntent());
        com.lansarix.lord.databinding.ActivityBindAccountBinding account = form(bind);
        // The account field takes the email, and tvSubmit sends a code to it. The field named
        // etPassword then takes that code, and tvAgreement submits.
        account.etAccount.setText("bing@example.com");
        account.tvSubmit.performClick();
        assertTrue(AppRun.waitFor(() -> StubServer.users.lastCode("bing@example.com") != null, 10000));
        account.etPassword.setText(String.valueOf(StubServer.users.lastCode("bing@example.com")));
        assertTrue(account.tvAgreement.isEnabled());
        account.tvAgreement.performClick();
        assertTrue(AppRun.waitFor(bind::isFinishing, 10000));
        assertEquals("bing@example.com", user.getString("email"));
        // byAccount finding the same record by the email shows the email was bound to this phone
        // account.
        assertEquals(user, StubServer.users.byAccount("bing@example.com"));

        // The payment-account row must show both its label and the unbind text, and its button
        // must be shown, before it is tapped.
        assertTrue("the Alipay row is labelled", AppRun.texts(info.getWindow().getDecorView()).containsAll(
                java.util.List.of(info.getString(R.string.dlgx_alipay), info.getString(R.string.unbind))) && info.findViewById(R.id.btn_onClickAlipay).isShown());
        info.findViewById(R.id.btn_onClickAlipay).performClick();
        Activity alipay = AppRun.follow(nextIntent());
        com.lansarix.lord.databinding.ActivityBindAlipayBinding ali = form(alipay);
        ali.realNameInput.setText("阿甲");
        ali.alipayAccountInput.setText("bing@example.com");
        // The payment screen submits from its top bar's right-hand action and finishes once saved.
        AppRun.tapTopbarRight(ali.topbar);
        assertTrue(AppRun.waitFor(alipay::isFinishing, 10000));
        assertEquals("bing@example.com", user.getString("alipay_account"));
        assertEquals("阿甲", user.getString("alipay_name"));
        // Opened again, the account page shows the stored user, then the one its user answer brings.
        org.robolectric.android.controller.ActivityController<AccountInfoActivity> back = Robolectric.buildActivity(AccountInfoActivity.class).create().start();
        UserBean stored = ((com.lansarix.lord.databinding.ActivityAccountInfoBinding) form(back.get())).getUserBean();
        back.resume().visible();
        // The wait ends once the binding holds a different user object, the one from the page's
        // own request, and the email shows twice on the page.
        assertTrue("the bound account (and the bound email), once the page's user answer is in", AppRun.waitFor(() ->
                ((com.lansarix.lord.databinding.ActivityAccountInfoBinding) form(back.get())).getUserBean() != stored
                && java.util.Collections.frequency(AppRun.texts(back.get().getWindow().getDecorView()), "bing@example.com") == 2, 10000));
    }

    /** A user registered by phone changes the login password with an SMS code: the new one logs in. */
    @Test
    public void loginPasswordIsChangedWithAnSmsCode() throws Exception {
        JSONObject user = signIn();
        Activity info = accountInfo();
        info.findViewById(R.id.btn_updateLoginPwd).performClick();
        Activity pwd = AppRun.follow(nextIntent());
        com.lansarix.lord.databinding.ActivityUpdateLoginPwdBinding f = form(pwd);
        // For a phone-registered user only the phone code row shows; both the old-password field
        // and the other tip row are hidden.
        assertTrue("only the phone code row", f.tvTip2.isShown() && !f.tvTip1.isShown() && !f.etOldPwd.isShown());
        f.tvTip2.performClick();
        assertTrue("code sent to the phone", AppRun.waitFor(() -> StubServer.users.lastCode("13900000001") != null, 10000));
        // The field named etNewPwd takes the SMS code and etNewPwd2 the new password; tvTip3
        // submits.
        f.etNewPwd.setText(String.valueOf(StubServer.users.lastCode("13900000001")));
        assertTrue("new password masked", masked(f.etNewPwd2));
        f.etNewPwd2.setText("Abc12345");
        assertTrue(f.tvTip3.isEnabled());
        f.tvTip3.performClick();
        assertTrue(AppRun.waitFor(pwd::isFinishing, 10000));
        assertTrue(StubServer.users.checkPassword(user.getString("uid"), "Abc12345"));
    }

    /** A code typed with a letter is refused with a toast instead of crashing the page. */
    @Test
    public void loginPasswordCodeWithALetterIsRefused() throws Exception {
        signIn();
        Activity info = accountInfo();
        info.findViewById(R.id.btn_updateLoginPwd).performClick();
        Activity pwd = AppRun.follow(nextIntent());
        com.lansarix.lord.databinding.ActivityUpdateLoginPwdBinding f = form(pwd);
        // "12a4" has a letter. The toast is asserted straight after the click, with no wait, so
        // the refusal happens during the click itself.
        f.etNewPwd.setText("12a4");
        f.etNewPwd2.setText("Abc12345");
        f.tvTip3.performClick();
        assertEquals(pwd.getString(R.string.layouts_input_code), AppRun.latestToastText());
        assertTrue(!pwd.isFinishing());
    }

    /** Whether the field shows its characters as dots. */
    private static boolean masked(EditText field) {
        // Masking is judged by the field's transformation method being a
        // PasswordTransformationMethod.
        return field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** Change the capital password from settings with the old one, typed hidden: the server holds the new one; a wrong old one is refused. */
    @Test
    public void capitalPasswordIsChangedWithTheOldOne() throws Exception {
        JSONObject user = signIn();
        // A passphrase plus capital_pwd 1, stored on the server and locally, makes the settings
        // entry open the change screen rather than the setup screen.
        user.put("passphrase", "Abc12345");
        user.put("capital_pwd", 1);
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        Activity set = open(SetActivity.class);
        Activity pwd = clickAndFollow(set, R.id.btn_onUpdateCapitalPwdClick, com.lansarix.lord.activity.UpdateCapitalPwdActivity.class);
        com.lansarix.lord.databinding.ActivityUpdateCapitalPwdBinding f = form(pwd);
        f.etOldPwd.setText("Xyz98765");
        f.etPwd.setText("Def67890");
        f.etPwd2.setText("Def67890");
        assertTrue(masked(f.etOldPwd) && masked(f.etPwd) && masked(f.etPwd2));
        pwd.findViewById(R.id.tv_confirm).performClick();
        // The wrong old password is refused with a toast, and the screen stays open for a second
        // try.
        assertTrue(AppRun.waitFor(() -> "原资金密码错误".equals(AppRun.latestToastText()), 10000));
        f.etOldPwd.setText("Abc12345");
        pwd.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.waitFor(pwd::isFinishing, 10000));
        assertEquals("Def67890", user.getString("passphrase"));
    }

    /** Set up the capital password with an SMS code from settings, hidden until "Show" is ticked: the server and the stored user hold it. */
    @Test
    public void capitalPasswordIsSetUpWithSmsCode() throws Exception {
        JSONObject user = signIn();
        Activity set = open(SetActivity.class);
        Activity pwd = clickAndFollow(set, R.id.btn_onUpdateCapitalPwdClick, SetupCapitalPwdActivity.class);
        pwd.findViewById(R.id.tv_sendcode).performClick();
        assertTrue(AppRun.waitFor(() -> StubServer.users.lastCode("13900000001") != null, 10000));
        ((EditText) pwd.findViewById(R.id.et_code)).setText(String.valueOf(StubServer.users.lastCode("13900000001")));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("Abc12345");
        ((EditText) pwd.findViewById(R.id.et_pwd2)).setText("Abc12345");
        assertTrue(masked(pwd.findViewById(R.id.et_pwd)) && masked(pwd.findViewById(R.id.et_pwd2)));
        // cb_pwd toggles masking: one tap shows the text, and a second hides it again.
        pwd.findViewById(R.id.cb_pwd).performClick();
        assertTrue(!masked(pwd.findViewById(R.id.et_pwd)));
        pwd.findViewById(R.id.cb_pwd).performClick();
        assertTrue(masked(pwd.findViewById(R.id.et_pwd)));
        pwd.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.waitFor(pwd::isFinishing, 10000));
        assertEquals("Abc12345", user.getString("passphrase"));
        // UserManager.selectCapitalPwd reading 1 shows the stored user was updated as well as the
        // server.
        assertEquals(1, UserManager.selectCapitalPwd());
    }

    /** A capital-password code typed with a letter is refused with a toast instead of crashing the page. */
    @Test
    public void capitalPasswordCodeWithALetterIsRefused() throws Exception {
        signIn();
        Activity set = open(SetActivity.class);
        Activity pwd = clickAndFollow(set, R.id.btn_onUpdateCapitalPwdClick, SetupCapitalPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.et_code)).setText("12a4");
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("Abc12345");
        ((EditText) pwd.findViewById(R.id.et_pwd2)).setText("Abc12345");
        // "12a4" has a letter; the refusal toast is checked straight after the click, and the
        // screen stays open.
        pwd.findViewById(R.id.tv_confirm).performClick();
        assertEquals(pwd.getString(R.string.layouts_input_code), AppRun.latestToastText());
        assertTrue(!pwd.isFinishing());
    }

    /** The fee paid earlier, the face check runs; its stand-in does not verify, so the app says so and nothing is recorded. */
    @Test
    public void paidFaceCheckThatDoesNotVerifyLeavesTheUserUnverified() throws Exception {
        JSONObject user = signIn();
        JSONObject paid = new JSONObject();
        paid.put("uid", user.getString("uid"));
        paid.put("paid", true);
        // A paid order for this uid in AccountPaths.verifyOrders lets the face check start without
        // asking for payment.
        AccountPaths.verifyOrders.add(paid);
        Activity auth = open(RealPersonAuthenticationActivity.class);
        // The button shows from the start, blank: its word comes with the price, and it asks for payment until then.
        assertTrue(AppRun.waitFor(() -> ((android.widget.TextView) auth.findViewById(R.id.tv_auth)).length() > 0, 10000));
        auth.findViewById(R.id.tv_auth).performClick();
        // The expected toast text is matched exactly. After it, no verify value is recorded, a
        // verify_ticket exists, and the page stays open.
        assertTrue(AppRun.waitFor(() -> "未认证,用户取消".equals(AppRun.latestToastText()), 10000));
        assertNull(user.get("verify"));
        assertTrue(user.getString("verify_ticket") != null && !auth.isFinishing());
    }

    /** Without the fee paid, paying by WeChat leaves an unpaid order and asks for WeChat; no check starts. */
    @Test
    public void faceCheckFeeStaysUnpaidWithoutWechat() throws Exception {
        JSONObject user = signIn();
        Activity auth = open(RealPersonAuthenticationActivity.class);
        assertTrue(AppRun.waitFor(() -> ((android.widget.TextView) auth.findViewById(R.id.tv_auth)).length() > 0, 10000));
        auth.findViewById(R.id.tv_auth).performClick();
        // primary_view in the payment dialog chooses the payment option that needs its app
        // installed. Without that app, a toast asks for it.
        AppRun.latestDialog().findViewById(R.id.primary_view).performClick();
        assertTrue(AppRun.waitFor(() -> auth.getString(R.string.install_wechat_first).equals(AppRun.latestToastText()), 10000));
        // The last order in the list is the one this tap created: it belongs to the user, is still
        // unpaid, and no verify ticket was issued.
        JSONObject order = (JSONObject) AccountPaths.verifyOrders.get(AccountPaths.verifyOrders.size() - 1);
        assertEquals(user.getString("uid"), order.getString("uid"));
        assertEquals(false, order.getBoolean("paid"));
        assertNull(user.get("verify_ticket"));
    }

    /** Forgot the password on the phone login screen, reset it with an SMS code: the main screen opens and the new one works. */
    @Test
    public void passwordResetWithSmsCodeSignsIn() throws Exception {
        AppRun.pointAtServer();
        JSONObject user = StubServer.users.create("13900000004", null, 2);
        // The record is made on the server only, with user_type 2. The reset flow signs this user
        // in without any local user stored beforehand.
        user.put("user_type", 2);
        Activity phone = open(PhoneLoginActivity.class);
        Activity reset = clickAndFollow(phone, R.id.btn_forgetPwd, ForgetPwdActivity.class);
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13900000004");
        reset.findViewById(R.id.tv_phone_code).performClick();
        assertTrue(AppRun.waitFor(() -> StubServer.users.lastCode("13900000004") != null, 10000));
        ((EditText) reset.findViewById(R.id.et_phone_code)).setText(String.valueOf(StubServer.users.lastCode("13900000004")));
        ((EditText) reset.findViewById(R.id.et_password)).setText("Newpass1");
        // Submit is enabled only when phone, code and password are all filled in.
        assertTrue(reset.findViewById(R.id.btn_submit).isEnabled());
        reset.findViewById(R.id.btn_submit).performClick();
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        // The server holds the new password for the uid, and the same uid is now stored locally.
        assertTrue(StubServer.users.checkPassword(user.getString("uid"), "Newpass1"));
        assertEquals(user.getString("uid"), UserManager.selectUid());
    }

    /** Log in by email and password (after switching the email screen to password): the main screen opens. */
    @Test
    public void emailPasswordLoginOpensTheMainScreen() throws Exception {
        AppRun.pointAtServer();
        JSONObject user = StubServer.users.create(null, "jia@example.com", 3);
        user.put("user_type", 2);
        // The email account's password is set on the server, so the login can check it.
        StubServer.users.setPassword(user.getString("uid"), "Abc12345");
        Activity email = open(EmailLoginActivity.class);
        // This switches the email screen from its default way of logging in to email and password.
        email.findViewById(R.id.btn_changeEmailLoginType).performClick();
        ((EditText) email.findViewById(R.id.email_input)).setText("jia@example.com");
        ((EditText) email.findViewById(R.id.password_input)).setText("Abc12345");
        email.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(user.getString("uid"), UserManager.selectUid());
    }
}

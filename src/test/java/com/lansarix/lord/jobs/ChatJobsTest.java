/*
 * Drives the app's chat screens end to end under Robolectric, against a stub HTTP server and an
 * in-process chat engine. Each test points the app at the stub server and signs in. It seeds
 * users, contacts, reports, territories or content through the server's path classes, then opens
 * screens and taps controls as a user would. waitFor polls until the UI or the server-side record
 * changes. Incoming chat content enters through NimEngine.receive or the message service's
 * saveMessageToLocal, and outgoing messages are checked with NimEngine's deliveredTo. Small
 * helpers locate contact cells, cards in the message list, shown dialogs and exact text views, and
 * the last part builds a generated payload for every card type the parser maps to a view holder.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.activity.AuditH5Activity;
import com.lansarix.lord.activity.BusinessH5Activity;
import com.lansarix.lord.activity.ExpertnoVideoActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.dialog.ConfirmDeleteContactDialog;
import com.lansarix.lord.dialog.ConfirmSettopDialog;
import com.lansarix.lord.activity.MessageCenterH5Activity;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.activity.ReportHandlingActivity;
import com.lansarix.rx.interfaces.ApiPath;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.nim.extension.CustomAttachParser;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NimEngine;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ChatPaths;
import server.MapPaths;
import server.TerritoryManagePaths;
import server.CommunityPaths;
import server.StatusPaths;
import server.ProfilePaths;
import server.RecommendPaths;
import server.StubServer;

/** Chat with friends, moderation cards, message centre and push, territory chat cards. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Runs after every test in the class. The stub server is stopped first, then
     * AppRun.assertAllServed is called, so an assertion failing there is reported against the test
     * that has just run.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /**
     * Creates the user on the stub server through StubServer.users with the phone, null and 2,
     * then writes user_type 2 and the nickname onto the returned object. Tests later put more
     * fields on that same object, such as chatPermission, and read its uid and yunchat_id to link
     * contacts, address cards or check deliveries.
     */
    private static JSONObject user(String phone, String nickname) {
        JSONObject u = StubServer.users.create(phone, null, 2);
        u.put("user_type", 2);
        u.put("nickname", nickname);
        return u;
    }

    /** Signs in as a login does, the chat client with it (the login screens log it in with the user's chat account). */
    private static JSONObject signIn(String phone, String nickname) {
        // AppRun.signIn runs first, so that UserManager.selectCurrentUserInfo already returns the
        // signed-in user when the chat helper logs in with it. Tests that call AppRun.signIn
        // directly skip the chat login.
        JSONObject me = AppRun.signIn(phone, nickname);
        NimLoginHelper.getInstance().login(UserManager.selectCurrentUserInfo());
        return me;
    }

    /** Signs in, opens tab 2 and waits until the contact grid shows the given name. */
    private static MainActivity friendTab(String name) throws Exception {
        // setup() creates, starts and resumes MainActivity. The click on layout_eva switches the
        // tab, and the contacts arrive asynchronously from the stub server, so the method polls
        // for up to 10 s for a matching cell instead of checking once. The activity is returned so
        // callers can tap that cell.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_eva).performClick();
        assertTrue("contact shown", AppRun.waitFor(() -> cell(main, name) != null, 10000));
        return main;
    }

    /**
     * Searches the grid rv_top_contacts first and then rv_invite. It returns the first direct
     * child whose collected texts contain the name as a whole entry. A grid missing from the
     * current layout is passed over by the null check in the loop. Only children attached at that
     * moment are searched. Null means no cell matched, which the deletion test relies on to see a
     * contact leave the list.
     */
    private static View cell(Activity main, String name) {
        for (int id : new int[]{R.id.rv_top_contacts, R.id.rv_invite}) {
            ViewGroup grid = main.findViewById(id);
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                if (AppRun.texts(grid.getChildAt(i)).contains(name)) return grid.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Looks through every dialog Robolectric has recorded as shown and keeps the first that is an
     * instance of the type and is still showing. An earlier dismissed dialog of the same type is
     * therefore passed over. Returns null when none matches, which lets callers poll on it.
     */
    private static Dialog shownDialog(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null);
    }

    /** Waits until the chat has the server's answer on whom it may message: a message sent before it is held as not allowed. */
    private static void loaded(Activity session) throws Exception {
        // permissionType is private in MessageFragment3, so it is read by reflection after
        // setAccessible. The wait ends at the first non-zero value, with 0 taken as no answer yet.
        // getDeclaredField throws NoSuchFieldException if the field is absent, and the stream's
        // get() throws if the activity holds no MessageFragment3 at all.
        java.lang.reflect.Field permission = com.netease.nim.uikit.business.session.fragment.MessageFragment3.class.getDeclaredField("permissionType");
        permission.setAccessible(true);
        androidx.fragment.app.Fragment chat = ((androidx.fragment.app.FragmentActivity) session).getSupportFragmentManager().getFragments().stream()
                .filter(com.netease.nim.uikit.business.session.fragment.MessageFragment3.class::isInstance).findFirst().get();
        assertTrue("chat loaded", AppRun.waitFor(() -> {
            try {
                // The lambda given to waitFor cannot throw a checked exception, so the reflective
                // read's IllegalAccessException is wrapped in an AssertionError, which fails the
                // test at once.
                return permission.getInt(chat) != 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000));
    }

    /**
     * Collects texts only from the activity's own window through its decor view, so a dialog,
     * which has a window of its own, is not searched. A match needs the whole collected text to
     * equal the given string.
     */
    private static boolean shows(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Taps a control as a user does: only where it shows, with a size. */
    private static void tap(View control) {
        // isShown requires the view and every ancestor to be visible and attached. A zero width or
        // height means it was never laid out or is collapsed, where a finger could not land. A
        // null control fails the assertion with its message rather than throwing
        // NullPointerException.
        assertTrue("the control shows", control != null && control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    /** The view with the id in the chat's card that shows the text, or null. */
    private static View inCard(Activity chat, String text, int id) {
        // Walks the message list's attached rows in order and returns the view with the id from
        // the first row whose texts include the text. The result may still be null if that row's
        // layout has no such id. A row scrolled away and recycled is not searched, and null is
        // returned when no row matches.
        RecyclerView list = chat.findViewById(R.id.messageListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i).findViewById(id);
        }
        return null;
    }

    /** Whether the text's glyphs lie inside the view's height, as drawn on its baseline. */
    private static boolean inkFits(TextView view) {
        // getTextBounds gives the glyph box relative to the baseline, with top negative above it
        // and bottom positive below. Adding the view's baseline moves the box into view
        // coordinates. For example, a baseline of 30 with ink top -24 and bottom 6 spans 6 to 36,
        // which fits a view 40 high but not one 34 high. The whole text is measured as one line.
        android.graphics.Rect ink = new android.graphics.Rect();
        view.getPaint().getTextBounds(view.getText().toString(), 0, view.getText().length(), ink);
        return view.getBaseline() + ink.top >= 0 && view.getBaseline() + ink.bottom <= view.getHeight();
    }

    /**
     * getLocationOnScreen puts the top-left corner's screen position into the array, and adding
     * the height to y gives the bottom edge's screen y. Views in different parents can then be
     * compared: a view whose top is at 580 and is 40 high ends at 620.
     */
    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] + view.getHeight();
    }

    /**
     * A team holding both accounts and one incoming team message makes the friend tab list the
     * team under its name. Tapping that cell must start TeamMessageActivity rather than a
     * one-to-one chat, and a reply typed there must reach the other member.
     */
    @Test
    public void teamWithNewMessageOpensTeamChat() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = signIn("13900000015", "甲");
        String other = user("13900000016", "乙").getString("yunchat_id");
        // Both accounts are in the member list the engine is given, so the signed-in user counts
        // as a member of tm1 and the incoming message lands in that team's session.
        NimEngine.get().addTeam("tm1", "公园居民群", null, other, List.of(other, me.getString("yunchat_id")));
        NimEngine.get().receive(other, "tm1", SessionTypeEnum.Team, "大家好", null);
        MainActivity main = friendTab("公园居民群");
        cell(main, "公园居民群").performClick();
        // nextStarted yields the next intent the app started. Its class name is checked before
        // AppRun.follow turns the intent into a running activity.
        Intent chat = AppRun.nextStarted();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity session = AppRun.follow(chat);
        assertTrue("team message shown", AppRun.waitFor(() -> shows(session, "大家好"), 5000));
        assertTrue("the team's name on top", AppRun.texts(((UI) session).getToolBar()).contains("公园居民群"));
        loaded(session); // a user types once the screen has loaded
        ((EditText) session.findViewById(R.id.editTextMessage)).setText("欢迎");
        session.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue("reply shown", AppRun.waitFor(() -> shows(session, "欢迎"), 5000));
        // deliveredTo lists the messages the engine holds as sent to that account. The reply must
        // reach the other member and not only show in the sender's own list.
        assertTrue("delivered to the other member", AppRun.waitFor(() -> NimEngine.get().deliveredTo(other).stream()
                .anyMatch(m -> "欢迎".equals(m.getContent())), 5000));
    }

    /**
     * Someone who lets only the people they follow message them writes first: their cell, rebuilt from the session, shows
     * their own name, and their message shows whole under the Friends tab (on a phone's screen, as drawn); my answer is kept
     * as not sent until they follow me, and then it goes out.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void answerToWhoAllowsOnlyWhomTheyFollowWaitsForTheirFollow() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = signIn("13900000018", "甲");
        JSONObject stranger = user("13900000019", "陌生人");
        // chatPermission 2 goes on the stranger's server record before any screen opens. This is
        // the setting the test's doc comment calls letting only followed people message them. No
        // contact link is made, so the stranger appears only through the incoming session.
        stranger.put("chatPermission", 2);
        String account = stranger.getString("yunchat_id");
        // The session id passed is the stranger's own account, as a one-to-one session is keyed by
        // the other party.
        NimEngine.get().receive(account, account, SessionTypeEnum.P2P, "你好，请问还在卖吗", null);
        MainActivity main = friendTab("陌生人");
        View bar = main.findViewById(R.id.layout_button);
        // The preview line under the tab is filled asynchronously, so the check polls. It must
        // show the exact text, end no lower than the bottom of the layout_button bar, and keep its
        // glyphs inside its own height. Text pushed below the bar or clipped inside the view
        // fails.
        assertTrue("the last message shows whole under the tab's label", AppRun.waitFor(() -> {
            TextView last = main.findViewById(R.id.layout_eva_button).findViewById(R.id.tv_content);
            return last != null && last.isShown() && "你好，请问还在卖吗".equals(last.getText().toString()) && bottom(last) <= bottom(bar)
                    && inkFits(last);
        }, 5000));
        cell(main, "陌生人").performClick();
        Activity session = AppRun.follow(AppRun.nextStarted());
        loaded(session); // a user types once the screen has loaded
        ((EditText) session.findViewById(R.id.editTextMessage)).setText("在的");
        session.findViewById(R.id.buttonSendMessage).performClick();
        // The send is refused with the string saying the stranger hasn't followed, and nothing may
        // have reached the stranger's account.
        assertTrue("told why", AppRun.waitFor(() -> shows(session, session.getString(R.string.you_are_not_the_person_who_has_opened_his_attention)), 5000));
        assertTrue(NimEngine.get().deliveredTo(account).isEmpty());

        // Adding the signed-in uid to the stranger's follow set on the stub server is the follow
        // itself. The chat is then finished and opened again, so loaded waits for a fresh answer
        // that includes the follow before the second message is sent.
        ProfilePaths.follows.computeIfAbsent(stranger.getString("uid"), k -> new HashSet<>()).add(me.getString("uid"));
        session.finish();
        // Time is moved past the tap interval before the second tap on the same cell, so that tap
        // is not dropped as a repeat of the first.
        AppRun.pastTapInterval();
        cell(main, "陌生人").performClick();
        Activity again = AppRun.follow(AppRun.nextStarted());
        loaded(again);
        ((EditText) again.findViewById(R.id.editTextMessage)).setText("还在卖");
        again.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue("delivered", AppRun.waitFor(() -> NimEngine.get().deliveredTo(account).stream().anyMatch(m -> "还在卖".equals(m.getContent())), 5000));
    }

    /**
     * Deleting and pinning act on contacts linked to the signed-in uid. ChatPaths.link creates
     * both links on the stub server, so the friend tab lists both names. AppRun.signIn is used
     * directly, so the chat client is not logged in for this test.
     */
    @Test
    public void contactIsDeletedAndAnotherPinned() throws Exception {
        AppRun.pointAtServer();
        String me = AppRun.signIn("13900000012", "甲").getString("uid");
        JSONObject pinned = user("13900000013", "常联系");
        JSONObject gone = user("13900000014", "不联系");
        ChatPaths.link(me, pinned.getString("uid"));
        ChatPaths.link(me, gone.getString("uid"));
        MainActivity main = friendTab("不联系");

        // The long press enters delete mode. The wait with a condition that never holds only lets
        // 300 ms pass before the click that asks for the delete confirmation.
        cell(main, "不联系").performLongClick();
        AppRun.waitFor(() -> false, 300);
        cell(main, "不联系").performClick();
        assertTrue("asked to confirm", AppRun.waitFor(() -> shownDialog(ConfirmDeleteContactDialog.class) != null, 3000));
        shownDialog(ConfirmDeleteContactDialog.class).findViewById(R.id.tv_delete).performClick();
        // The server's contact list is checked before the UI, so the deletion is known to have
        // reached the server and not only the adapter.
        assertTrue("deleted on the server", AppRun.waitFor(() -> !ChatPaths.contactsOf(me).contains(gone.getString("uid")), 5000));
        assertTrue("gone from the list", AppRun.waitFor(() -> cell(main, "不联系") == null, 5000));

        // Right after the delete the save button must be hidden. It appears only in pin mode,
        // which is entered through btn_sort after tv_finish_select ends delete mode.
        assertTrue("save shows only while pinning", !main.findViewById(R.id.btn_save).isShown());
        main.findViewById(R.id.tv_finish_select).performClick(); // done deleting
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.btn_sort).isShown(), 3000));
        main.findViewById(R.id.btn_sort).performClick();
        AppRun.waitFor(() -> false, 1000); // taps on cells closer together count as one double tap
        cell(main, "常联系").performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.btn_save).isShown(), 3000));
        main.findViewById(R.id.btn_save).performClick();
        assertTrue("asked to confirm", AppRun.waitFor(() -> shownDialog(ConfirmSettopDialog.class) != null, 3000));
        shownDialog(ConfirmSettopDialog.class).findViewById(R.id.tv_confirm).performClick();
        // topOf must equal a one-element list holding the pinned uid, so the pin carries neither
        // the deleted contact nor a duplicate.
        assertTrue("pinned on the server", AppRun.waitFor(() -> ChatPaths.topOf(me).equals(List.of(pinned.getString("uid"))), 5000));
        assertTrue("shown among the pinned", AppRun.waitFor(() -> AppRun.texts(main.findViewById(R.id.rv_top_contacts)).contains("常联系"), 5000));
    }

    /**
     * Only the signed-in uid bound as the push alias, which MainActivity writes into the
     * jpush_local preferences, is needed before the stub server pushes. For that reason the test
     * waits up to 10 s for the alias before sending any notice.
     */
    @Test
    public void pushedNotificationTapOpensMessageCentre() throws Exception {
        AppRun.pointAtServer();
        String uid = AppRun.signIn("13900000003", "丙").getString("uid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("alias bound", AppRun.waitFor(() -> uid.equals(main.getSharedPreferences("jpush_local", 0).getString("alias", null)), 10000));
        // notice must report success, and the notification it raises is read as the first one the
        // shadow NotificationManager holds. get(0) takes that first entry, and the assertion that
        // follows compares its title.
        assertTrue(ChatPaths.notice(uid, "举报处理结果", "您举报的内容已处理", 12));
        NotificationManager nm = main.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("举报处理结果", shadowOf(shown).getContentTitle().toString());
        // Drains every intent started before the tap, so the one read after sending the content
        // intent belongs to the tap.
        while (AppRun.nextStarted() != null) {
            // screens started before the tap
        }
        // Sending the notification's PendingIntent does what tapping it does. The screen may start
        // later, so the intent is captured into a one-element array inside the waiting lambda,
        // since a lambda cannot assign a local variable.
        shown.contentIntent.send();
        Intent[] next = new Intent[1];
        assertTrue("tap opens a screen", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(MessageCenterH5Activity.class.getName(), next[0].getComponent().getClassName());
        WebView web = AppRun.follow(next[0]).findViewById(R.id.web_view);
        // Beyond the web view having loaded the message-centre address, a direct HTTP request to
        // that address must answer 200, so the page really exists on the stub server.
        assertEquals(ApiPath.URL_MESSAGE_CENTER_H5, shadowOf(web).getLastLoadedUrl());
        assertEquals("page served", 200, ((java.net.HttpURLConnection) new java.net.URL(ApiPath.URL_MESSAGE_CENTER_H5).openConnection()).getResponseCode());
    }

    /** A custom push of a marquee line shows on the map tab; its highlighted part moves the map to its tile. */
    @Test
    public void pushedMarqueeMessageShowsOnMapTab() throws Exception {
        AppRun.pointAtServer();
        String uid = AppRun.signIn("13900000017", "戊").getString("uid");
        // The preference is written before MainActivity is built, so it is already in place when
        // the activity starts. view_lord is then clicked to switch to the map tab, where the
        // marquee view sits.
        com.lansarix.common.utils.PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.view_lord).performClick();
        assertTrue("alias bound", AppRun.waitFor(() -> uid.equals(main.getSharedPreferences("jpush_local", 0).getString("alias", null)), 10000));
        // The extra carries the highlighted words, a map skip type and a tile pair. The final
        // assertion turns the camera target back into a tile at zoom 16 and expects the same two
        // numbers.
        JSONObject extra = new JSONObject();
        extra.put("highlightedContent", "人民公园");
        extra.put("skipType", "map");
        extra.put("tileX", 53960);
        extra.put("tileY", 24830);
        // Animation frames follow the looper's clock, as a screen's vsync does (else an idle runs the 10 s scroll to its end).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        assertTrue(ChatPaths.marquee(uid, "有人占领了人民公园", extra));
        TextView marquee = main.findViewById(R.id.push_message_view);
        assertTrue("marquee shown", AppRun.waitFor(() -> marquee.isShown() && "有人占领了人民公园".equals(marquee.getText().toString()), 10000));
        // The highlighted part is a ClickableSpan inside the marquee's Spanned text. Calling the
        // first span's onClick with the marquee does what a tap on that part does.
        android.text.Spanned text = (android.text.Spanned) marquee.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(marquee);
        // The map fragment is the child with id map under the tab fragment tagged "0". Its AMap
        // camera target is read afresh on every poll, because the camera keeps moving until the
        // animation ends.
        com.amap.api.maps.AMap map = ((com.amap.api.maps.TextureSupportMapFragment) main.getSupportFragmentManager().findFragmentByTag("0")
                .getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        assertTrue("map moved to the tile", AppRun.waitFor(() -> java.util.Arrays.equals(new int[]{53960, 24830},
                com.lansarix.lord.utils.TileMath.latLngToTile(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude, 16)), 5000));
    }

    /** A service message card shows its title and tags; its "View details" opens the message's page. */
    @Test
    public void serviceMessageCardOpensItsPage() throws Exception {
        AppRun.pointAtServer();
        signIn("13900000030", "阿收");
        // fastjson's JSONObject(true) keeps insertion order, so the packed card lists
        // message_title, content_title, tags and web_url in that order.
        JSONObject data = new JSONObject(true);
        data.put("message_title", "新的服务需求");
        data.put("content_title", "上门修水管");
        data.put("tags", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList("维修", "上门")));
        data.put("web_url", StubServer.h5Url() + "demand.html");
        Activity chat = cardFrom(user("13900000031", "服务号").getString("yunchat_id"), CustomAttachmentType.NOTICE_GENERIC_MESSAGING, data, "服务消息", "上门修水管");
        assertTrue(shows(chat, "维修"));
        View details = chat.findViewById(R.id.ll_btn);
        assertTrue("details shows", details.isShown() && details.getHeight() > 0 && AppRun.texts(details).contains(chat.getString(R.string.see_detail)));
        while (AppRun.nextStarted() != null) {
        }
        details.performClick();
        // Only the url extra of the next started intent is compared. The activity class it names
        // is not checked here.
        assertEquals(StubServer.h5Url() + "demand.html", AppRun.nextStarted().getStringExtra("url"));
    }

    /** Opens the chat with the account, delivers a card of the type from it and waits until it shows the text. */
    private static Activity cardFrom(String account, int type, JSONObject data, String content, String text) throws Exception {
        // A new MainActivity is built for every card. NimUIKit.startP2PSession opens the
        // one-to-one chat with the account, and its intent is followed into the running chat
        // screen. The card is sent only after that, so it arrives while the chat is open and lands
        // in the visible list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NimUIKit.startP2PSession(main, account);
        Activity chat = AppRun.follow(AppRun.nextStarted());
        send(chat, account, type, data, content, text);
        return chat;
    }

    /** Delivers one more card of the type from the account to the open chat and waits until it shows the text. */
    private static void send(Activity chat, String account, int type, JSONObject data, String content, String text) throws Exception {
        // packData wraps the type and data in the parser's card format. A content field is added
        // on the outer object, and the JSON goes to receive as the attachment with no text. The
        // wait is for the given text, which may differ from content, for example the card's body
        // line rather than its summary.
        JSONObject card = JSON.parseObject(CustomAttachParser.packData(type, data));
        card.put("content", content);
        NimEngine.get().receive(account, account, SessionTypeEnum.P2P, null, card.toJSONString());
        assertTrue("card shown", AppRun.waitFor(() -> shows(chat, text), 5000));
    }

    /**
     * ChatPaths.report records a report on feed 7001 from the manager against the publisher. The
     * card carries the same feed_id, so tv_report_invalid acts on that record, whose status must
     * become kept.
     */
    @Test
    public void managerFindsReportedPostWithoutViolation() throws Exception {
        AppRun.pointAtServer();
        JSONObject manager = AppRun.signIn("13900000006", "管家");
        JSONObject publisher = user("13900000007", "发帖人");
        JSONObject report = ChatPaths.report(7001, manager.getString("uid"), publisher.getString("uid"));
        JSONObject data = new JSONObject();
        data.put("feed_id", 7001);
        data.put("highlight_content", "广告");
        Activity chat = cardFrom(user("13900000008", "社区助手").getString("yunchat_id"),
                CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_COMMUNITY_MANAGER, data, "你管理的社区有帖子被举报为广告", "你管理的社区有帖子被举报为广告");
        // tap rather than performClick, so the button must be visible with a size inside the card
        // before it is pressed.
        tap(chat.findViewById(R.id.tv_report_invalid));
        assertTrue("report closed", AppRun.waitFor(() -> "kept".equals(report.getString("status")), 5000));
        // The card's layout_bottom, which holds its buttons, must hide once the record is handled.
        assertTrue("buttons gone", AppRun.waitFor(() -> !chat.findViewById(R.id.layout_bottom).isShown(), 5000));
    }

    /** A manager's "Delete now" on the card of a reported post deletes the post and closes the report. */
    @Test
    public void managerDeletesReportedPostAtOnce() throws Exception {
        AppRun.pointAtServer();
        JSONObject manager = AppRun.signIn("13900000022", "管家");
        JSONObject publisher = user("13900000023", "发帖人");
        JSONObject community = CommunityPaths.addCommunity("业主群");
        JSONObject feed = CommunityPaths.addFeed(publisher, community.getString("cid"), 1, "专业办证");
        // Here the report uses the real feed's id, and the card carries that same id. Deleting
        // therefore has an actual feed to remove from CommunityPaths.feeds as well as a record to
        // close.
        JSONObject report = ChatPaths.report(feed.getLongValue("id"), manager.getString("uid"), publisher.getString("uid"));
        JSONObject data = new JSONObject();
        data.put("feed_id", feed.getLongValue("id"));
        data.put("highlight_content", "办证");
        Activity chat = cardFrom(user("13900000024", "社区助手").getString("yunchat_id"),
                CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_COMMUNITY_MANAGER, data, "你管理的社区有帖子被举报为办证广告", "你管理的社区有帖子被举报为办证广告");
        tap(chat.findViewById(R.id.tv_delete_immediately));
        // feeds.contains compares against the seeded feed object. The record's status is read
        // once, after the feed has gone, and must be removed.
        assertTrue("post deleted", AppRun.waitFor(() -> !CommunityPaths.feeds.contains(feed), 5000));
        assertEquals("removed", report.getString("status"));
    }

    /** A status notice card (type 50) from the system account about the status, with the return type that decides its buttons. */
    private static Activity statusNotice(String id, String text, int returnType, String phone) throws Exception {
        // content_id and statusInfoId both carry the status id. The card is sent as
        // REPORT_STATE_TYPE from a new user made with the given phone, and the wait is for the
        // status text, which is also the card's content.
        JSONObject bean = new JSONObject();
        bean.put("content_id", id);
        bean.put("statusInfoId", id);
        bean.put("returnType", returnType);
        bean.put("content_title", "动态举报通知");
        bean.put("content", text);
        return cardFrom(user(phone, "审核通知").getString("yunchat_id"), CustomAttachmentType.REPORT_STATE_TYPE, bean, "动态举报通知", text);
    }

    /** The moderator deletes a reported status from its card, after confirming; the feeds no longer list it. */
    @Test
    public void moderatorDeletesReportedStatus() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000025", "审核员");
        JSONObject publisher = user("13900000026", "发布者");
        JSONObject content = new JSONObject();
        content.put("text", "加微信领红包");
        JSONObject status = StatusPaths.addStatus(publisher, content);
        String id = status.getString("id");
        JSONObject report = new JSONObject();
        report.put("reason", "广告营销");
        // The record is created with the key status:1: plus the id, report type 1, the signed-in
        // uid and the publisher's uid, and the report object holding the reason. It is the JSON
        // object whose status the assertions then read.
        JSONObject review = ChatPaths.reported("status:1:" + id, id, 1, me.getString("uid"), publisher.getString("uid"), report);
        // With returnType 3 the card offers the signed-in user tv_btn_right and tv_btn_left, which
        // the delete and ignore tests tap.
        Activity chat = statusNotice(id, "加微信领红包", 3, "13900000027");
        tap(chat.findViewById(R.id.tv_btn_right));
        // Delete asks for confirmation first. AppRun.latestDialog gives the newest dialog, and its
        // dialog_confirm carries out the delete.
        AppRun.latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertTrue("taken down", AppRun.waitFor(() -> "removed".equals(review.getString("status")), 5000));
        assertEquals(1, status.getIntValue("isDelete"));
        assertTrue("card handled", AppRun.waitFor(() -> chat.findViewById(R.id.tv_report_finish).isShown()
                && !chat.findViewById(R.id.tv_btn_right).isShown(), 5000));
    }

    /** The moderator ignores a reported status from its card: the status stays, the review is closed, the card says so. */
    @Test
    public void moderatorIgnoresReportedStatus() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000034", "审核员");
        JSONObject publisher = user("13900000035", "发布者");
        JSONObject content = new JSONObject();
        content.put("text", "周末跳蚤市场");
        JSONObject status = StatusPaths.addStatus(publisher, content);
        String id = status.getString("id");
        JSONObject review = ChatPaths.reported("status:1:" + id, id, 1, me.getString("uid"), publisher.getString("uid"), null);
        Activity chat = statusNotice(id, "周末跳蚤市场", 3, "13900000036");
        tap(chat.findViewById(R.id.tv_btn_left));
        assertTrue("kept", AppRun.waitFor(() -> "kept".equals(review.getString("status")), 5000));
        // fastjson's getIntValue returns 0 for a missing key as well, so this holds whether
        // isDelete was never set or was set to 0.
        assertEquals(0, status.getIntValue("isDelete"));
        assertTrue("card handled", AppRun.waitFor(() -> chat.findViewById(R.id.tv_report_finish).isShown()
                && !chat.findViewById(R.id.tv_btn_left).isShown(), 5000));
    }

    /** The publisher of a status taken down opens the notice's details and appeals; the appeal waits for review. */
    @Test
    public void publisherAppealsTakenDownStatus() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000028", "发布者");
        JSONObject content = new JSONObject();
        content.put("text", "社区团购报名");
        JSONObject status = StatusPaths.addStatus(me, content);
        String id = status.getString("id");
        // Report type 3 with the publisher's return type 2: the screen's binding offers the appeal then.
        JSONObject review = ChatPaths.reported("status:1:" + id, id, 3, user("13900000029", "审核员").getString("uid"), me.getString("uid"), null);
        // The record and the status are put straight into their taken-down state, as if already
        // deleted, so the publisher's details screen offers an appeal instead of moderator
        // controls.
        review.put("status", "removed");
        status.put("isDelete", 1);
        Activity chat = statusNotice(id, "社区团购报名", 2, "13900000030");
        tap(chat.findViewById(R.id.tv_detail_btn));
        Activity handling = AppRun.follow(AppRun.nextStarted());
        assertEquals(ReportHandlingActivity.class, handling.getClass());
        assertTrue("the status shown", AppRun.waitFor(() -> shows(handling, "社区团购报名"), 5000));
        // createTime is in seconds and Date takes milliseconds, so it is multiplied by 1000. For
        // example, 1700000000 becomes 1700000000000 ms. The expected text is formatted in the
        // JVM's default zone and locale, so it must match the screen's own formatting to the
        // minute.
        assertTrue("its time", AppRun.waitFor(() -> shows(handling, new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(status.getLongValue("createTime") * 1000))), 10000));
        // No collected text may start with the yuan sign, so the details screen shows no price row
        // for a status.
        assertTrue("no product, no price", AppRun.texts(handling.getWindow().getDecorView()).stream().noneMatch(t -> t.startsWith("¥")));
        assertTrue("appeal shows", AppRun.waitFor(() -> showsWithSize(handling.findViewById(R.id.btn_appeal)), 5000));
        assertTrue("no moderator's controls", !handling.findViewById(R.id.btn_delete).isShown() && !handling.findViewById(R.id.btn_reportInvalid).isShown());
        handling.findViewById(R.id.btn_appeal).performClick();
        Activity appeal = AppRun.follow(AppRun.nextStarted());
        ((EditText) appeal.findViewById(R.id.et_apply_reason)).setText("这是小区的正常活动通知");
        tap(appeal.findViewById(R.id.tv_submit));
        assertTrue("appealed", AppRun.waitFor(() -> "appealed".equals(review.getString("status")), 5000));
        assertEquals("这是小区的正常活动通知", review.getString("appeal"));
        assertTrue(AppRun.waitFor(appeal::isFinishing, 5000));
    }

    /** The moderator opens a reported status's details from its card, reads it with the reporter's remark and deletes it there; the screen shows it handled. */
    @Test
    public void moderatorDeletesReportedStatusFromItsScreen() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000034", "审核员");
        JSONObject publisher = user("13900000035", "发布者");
        JSONObject content = new JSONObject();
        content.put("text", "低价代办证件");
        JSONObject status = StatusPaths.addStatus(publisher, content);
        String id = status.getString("id");
        JSONObject report = new JSONObject();
        report.put("reason", "违法信息");
        JSONObject review = ChatPaths.reported("status:1:" + id, id, 1, me.getString("uid"), publisher.getString("uid"), report);
        Activity chat = statusNotice(id, "低价代办证件", 3, "13900000036");
        // Unlike tap, performClick here clicks the details button without first checking that it
        // shows with a size.
        chat.findViewById(R.id.tv_detail_btn).performClick();
        Activity handling = AppRun.follow(AppRun.nextStarted());
        // The status text and the reporter's reason must each be an exact, visible text view with
        // a size. shownView returns the first match in breadth-first order, so a hidden duplicate
        // elsewhere doesn't count.
        assertTrue("the status and the remark shown", AppRun.waitFor(() -> showsWithSize(shownView(handling, "低价代办证件"))
                && showsWithSize(shownView(handling, "违法信息")), 5000));
        View delete = handling.findViewById(R.id.btn_delete);
        assertTrue("delete shows", showsWithSize(delete));
        assertTrue("no publisher's appeal", !handling.findViewById(R.id.btn_appeal).isShown());
        delete.performClick();
        AppRun.latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertTrue("taken down", AppRun.waitFor(() -> "removed".equals(review.getString("status")), 5000));
        assertEquals(1, status.getIntValue("isDelete"));
        assertTrue("shown handled", AppRun.waitFor(() -> showsWithSize(shownView(handling, handling.getString(R.string.screens_report_handled))), 5000));
    }

    /** Whether the view shows on its screen with a size. */
    private static boolean showsWithSize(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The text view of the screen that shows exactly the text, or null. */
    private static View shownView(Activity activity, String text) {
        // Breadth-first walk from the decor view using a queue. Every view is visited, even under
        // hidden parents, but only a TextView whose isShown holds and whose text equals the string
        // is returned. contentEquals compares characters with any CharSequence, so spanned text
        // matches too.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            // Every ViewGroup's children are queued. For any other view the loop condition fails
            // at once, so leaves add nothing.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /** The moderator finds a reported expert number in violation from its review card; the number is taken down. */
    @Test
    public void moderatorTakesDownReportedExpertNumber() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000031", "审核员");
        JSONObject owner = user("13900000032", "周大师");
        JSONObject expert = CommunityPaths.addExpert(owner, "改运风水");
        String id = expert.getString("expertId");
        // The record is created with report type 4 for the expert id, and the NOTICE_MAN_CHECK
        // card carries that id as content_id. Its tv_btn_error must close the record as removed
        // and drop the expert object from CommunityPaths.experts.
        JSONObject review = ChatPaths.reported("expert:4:" + id, id, 4, me.getString("uid"), owner.getString("uid"), null);
        JSONObject data = new JSONObject();
        data.put("content_id", id);
        data.put("title", "专家号被举报");
        data.put("content", "改运风水 被举报为封建迷信");
        Activity chat = cardFrom(user("13900000033", "审核通知").getString("yunchat_id"), CustomAttachmentType.NOTICE_MAN_CHECK, data,
                "专家号审核", "改运风水 被举报为封建迷信");
        tap(chat.findViewById(R.id.tv_btn_error));
        assertTrue("taken down", AppRun.waitFor(() -> "removed".equals(review.getString("status")), 5000));
        assertTrue(!CommunityPaths.experts.contains(expert));
        assertTrue("buttons gone", AppRun.waitFor(() -> !chat.findViewById(R.id.tv_btn_no).isShown(), 5000));
    }

    /** A reported content card opens the content's review page; its "No violation" keeps the content. */
    @Test
    public void moderatorViewsReportedContentAndFindsNoViolation() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000037", "审核员");
        // Only the record for content 501 exists on the server. No content is seeded, because the
        // test checks only the page address the card opens and the record's final status.
        JSONObject review = ChatPaths.reported("expert:1:501", "501", 1, me.getString("uid"), user("13900000038", "作者").getString("uid"), null);
        JSONObject data = new JSONObject();
        data.put("content_id", "501");
        data.put("title", "领地广告被举报");
        data.put("content", "周边房源 被举报为虚假信息");
        data.put("web_url", StubServer.h5Url() + "audit/501.html");
        Activity chat = cardFrom(user("13900000039", "审核通知").getString("yunchat_id"), CustomAttachmentType.NOTICE_AUDIT_CONTENT, data,
                "内容审核", "周边房源 被举报为虚假信息");
        while (AppRun.nextStarted() != null) {
            // screens started before
        }
        tap(chat.findViewById(R.id.rl_btn_into));
        Intent page = AppRun.nextStarted();
        assertEquals(AuditH5Activity.class.getName(), page.getComponent().getClassName());
        WebView web = AppRun.follow(page).findViewById(R.id.web_view);
        assertEquals(data.getString("web_url"), shadowOf(web).getLastLoadedUrl());
        // The two button labels are compared with literal English words in a fixed order, so the
        // card must keep these words and must not swap the buttons.
        assertEquals("a report card keeps its words", java.util.Arrays.asList("No violation", "Violation"),
                java.util.Arrays.asList(AppRun.texts(chat.findViewById(R.id.tv_btn_no)).get(0), AppRun.texts(chat.findViewById(R.id.tv_btn_error)).get(0)));
        tap(chat.findViewById(R.id.tv_btn_no));
        assertTrue("kept", AppRun.waitFor(() -> "kept".equals(review.getString("status")), 5000));
        assertTrue("buttons gone", AppRun.waitFor(() -> !chat.findViewById(R.id.tv_btn_no).isShown(), 5000));
    }

    /**
     * Builds the shop-check card's data from the store id as content_id, its name, its territory
     * and a content line of the name plus a fixed suffix. That line is the text the tests wait for
     * and pick each card by.
     */
    private static JSONObject store(String id, String name, String territoryId) {
        JSONObject s = new JSONObject();
        s.put("content_id", id);
        s.put("store_name", name);
        s.put("territory_id", territoryId);
        s.put("content", name + " 申请入驻你的领地");
        return s;
    }

    /** A manager of the territory approves one store from its review page and rejects another from its card, each control saying what it does; the server holds each. */
    @Test
    public void lordApprovesOneStoreAndRejectsAnother() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000040", "管理员");
        JSONObject lord = user("13900000041", "领主");
        // MapPaths.claim gives the lord a territory at the tile. The signed-in user is then added
        // to that territory's managers with manager_level 0, which is the role under which the
        // user acts on the store cards.
        JSONObject territory = MapPaths.claim(56001, 26000, lord, 1);
        TerritoryManagePaths.managers.computeIfAbsent(territory.getString("id"), k -> new JSONArray())
                .add(new JSONObject().fluentPut("uid", me.getString("uid")).fluentPut("manager_level", 0));
        JSONObject[] recs = new JSONObject[2];
        String[] sids = new String[2], names = {"老街茶馆", "兰州拉面"};
        // Each store gets a recommendation from the lord at the same tile, whose
        // recommendStoreInfo name matches the store. The outcomes are read from auditStatus on
        // these two objects, in the same order as the names.
        for (int i = 0; i < 2; i++) {
            sids[i] = RecommendPaths.addStore(names[i], "中山路", 30.1, 120.2).getString("sid");
            recs[i] = RecommendPaths.addRecommend(lord, 4, "好店", 56001, 26000).fluentPut("recommendStoreInfo", new JSONObject().fluentPut("name", names[i]));
        }
        String helper = user("13900000042", "店铺审核").getString("yunchat_id");
        Activity chat = cardFrom(helper, CustomAttachmentType.NOTICE_SHOP_CHECK, store(sids[0], names[0], territory.getString("id")), "店铺审核", "老街茶馆 申请入驻你的领地");
        // The second card goes into the chat already open, so both cards share one list and inCard
        // picks each card by its store name.
        send(chat, helper, CustomAttachmentType.NOTICE_SHOP_CHECK, store(sids[1], names[1], territory.getString("id")), "店铺审核", "兰州拉面 申请入驻你的领地");
        assertEquals("the card's words", java.util.Arrays.asList("Approve", "Reject"),
                java.util.Arrays.asList(AppRun.texts(inCard(chat, "兰州拉面", R.id.tv_btn_no)).get(0), AppRun.texts(inCard(chat, "兰州拉面", R.id.tv_btn_error)).get(0)));
        while (AppRun.nextStarted() != null) {
            // screens started before
        }
        // rl_btn_into on the first card opens that store's page, which has its own approve and
        // reject bar. The first store is approved there, while the second is rejected from its
        // card.
        tap(inCard(chat, "老街茶馆", R.id.rl_btn_into));
        Activity page = AppRun.follow(AppRun.nextStarted());
        assertEquals("the bar's words", java.util.Arrays.asList("Approve", "Reject"), java.util.Arrays.asList(
                ((TextView) page.findViewById(R.id.tv_no_violations)).getText().toString(), ((TextView) page.findViewById(R.id.tv_violations)).getText().toString()));
        tap(page.findViewById(R.id.tv_no_violations));
        // The test expects auditStatus 3 on the first recommendation after approving, and 4 on the
        // second after rejecting.
        assertTrue("approved", AppRun.waitFor(() -> recs[0].getIntValue("auditStatus") == 3, 5000));
        tap(inCard(chat, "兰州拉面", R.id.tv_btn_error));
        assertTrue("rejected", AppRun.waitFor(() -> recs[1].getIntValue("auditStatus") == 4, 5000));
        assertTrue("buttons gone", AppRun.waitFor(() -> !inCard(chat, "老街茶馆", R.id.tv_btn_no).isShown()
                && !inCard(chat, "兰州拉面", R.id.tv_btn_error).isShown(), 5000));
    }

    /** On the cards of two appealed posts, the manager restores one and keeps the other removed; the server holds each. */
    @Test
    public void managerRestoresOneAppealedPostAndKeepsAnotherRemoved() throws Exception {
        AppRun.pointAtServer();
        JSONObject manager = AppRun.signIn("13900000043", "管家");
        String publisher = user("13900000044", "发帖人").getString("uid");
        // Both records start as appealed, and the two cards carry their feed ids. On the first
        // card tv_reply_content must restore, and on the second tv_audit_no_error must keep the
        // post removed.
        JSONObject restored = ChatPaths.report(7101, manager.getString("uid"), publisher);
        JSONObject removed = ChatPaths.report(7102, manager.getString("uid"), publisher);
        restored.put("status", "appealed");
        removed.put("status", "appealed");
        String helper = user("13900000045", "社区助手").getString("yunchat_id");
        JSONObject first = new JSONObject();
        first.put("feed_id", 7101);
        JSONObject second = new JSONObject();
        second.put("feed_id", 7102);
        Activity chat = cardFrom(helper, CustomAttachmentType.COMMUNITY_FEED_APPEAL, first, "二手家具帖的发布者提出申诉", "二手家具帖的发布者提出申诉");
        send(chat, helper, CustomAttachmentType.COMMUNITY_FEED_APPEAL, second, "代购帖的发布者提出申诉", "代购帖的发布者提出申诉");
        tap(inCard(chat, "二手家具帖的发布者提出申诉", R.id.tv_reply_content));
        assertTrue("restored", AppRun.waitFor(() -> "recovered".equals(restored.getString("status")), 5000));
        tap(inCard(chat, "代购帖的发布者提出申诉", R.id.tv_audit_no_error));
        assertTrue("kept removed", AppRun.waitFor(() -> "removed".equals(removed.getString("status")), 5000));
        // The control checked on each card is the one not tapped, so each card must have hidden
        // its buttons, not only the one that was pressed.
        assertTrue("buttons gone", AppRun.waitFor(() -> !inCard(chat, "二手家具帖的发布者提出申诉", R.id.tv_audit_no_error).isShown()
                && !inCard(chat, "代购帖的发布者提出申诉", R.id.tv_reply_content).isShown(), 5000));
    }

    /** The card of an expert video put up for review plays the video from its "View". */
    @Test
    public void videoReviewCardPlaysTheVideo() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000048", "审核员");
        // The expert content is created with 2, a title and the video's address on the stub
        // server. The final check expects the player's url to equal the content field of the
        // returned object.
        JSONObject video = CommunityPaths.addContent(CommunityPaths.addExpert(user("13900000049", "孙教练"), "健身小课"), 2, "深蹲要领",
                StubServer.h5Url() + "squat.mp4");
        JSONObject data = new JSONObject();
        data.put("content_id", video.getString("id"));
        data.put("report_content", "视频 深蹲要领 待审核");
        Activity chat = cardFrom(user("13900000050", "审核通知").getString("yunchat_id"), CustomAttachmentType.NOTICE_MAN_VIDEO, data,
                "视频审核", "视频 深蹲要领 待审核");
        while (AppRun.nextStarted() != null) {
            // screens started before
        }
        tap(chat.findViewById(R.id.rl_btn_into));
        Activity player = AppRun.follow(AppRun.nextStarted());
        assertEquals(ExpertnoVideoActivity.class, player.getClass());
        VideoView<?> view = player.findViewById(R.id.videoPlayer);
        assertTrue("the video plays", AppRun.waitFor(() -> video.getString("content").equals(view.getUrl()), 10000));
    }

    /** A product card in chat shows the product and its price, and opens the product's page when tapped. */
    @Test
    public void productCardOpensItsProductPage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000046", "买家");
        JSONObject seller = user("13900000047", "茶农");
        // The product object returned by the stub server is passed whole as the card's data. The
        // card shows its name and a price of 88, and the opened page must carry its pid.
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        Activity chat = cardFrom(seller.getString("yunchat_id"), CustomAttachmentType.DISPLAY_PRODUCT, product, "[商品]", "手工茶叶");
        assertTrue("price shown", chat.findViewById(R.id.tv_price).isShown() && "88".equals(((TextView) chat.findViewById(R.id.tv_price)).getText().toString()));
        while (AppRun.nextStarted() != null) {
            // screens started before
        }
        tap(chat.findViewById(R.id.layout_root));
        Intent page = AppRun.nextStarted();
        assertEquals(ProductDetailH5Activity.class.getName(), page.getComponent().getClassName());
        WebView web = AppRun.follow(page).findViewById(R.id.web_view);
        // Only the end of the loaded address is compared, so the page's host and prefix may vary,
        // but the pid must be the product's own.
        assertTrue("the product's page", shadowOf(web).getLastLoadedUrl().endsWith("product/index.html?pid=" + product.getString("pid")));
    }

    /** The review page that a moderation card opens shows its No violation / Violation bar; Violation takes the content down. */
    @Test
    public void reviewPageBarTakesReportedContentDown() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000034", "审核员");
        JSONObject owner = user("13900000035", "发文人");
        JSONObject review = ChatPaths.reported("expert:1:77", "77", 1, me.getString("uid"), owner.getString("uid"), null);
        // openAuditH5 is called directly on the application, not through a card, with content id
        // 77 matching the record. The intent it starts is followed into the page.
        com.lansarix.common.utils.ActivityRouter.openAuditH5(org.robolectric.RuntimeEnvironment.getApplication(), 1, StubServer.h5Url() + "audit.html", "77", "", 1);
        Activity page = AppRun.follow(AppRun.nextStarted());
        View violation = page.findViewById(R.id.tv_violations);
        // The bar's labels come from string resources, so they are compared through getString. The
        // violation control must also be visible with a width before it is clicked.
        assertTrue("the bar shows", AppRun.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(page.getString(R.string.ld_no_violation), page.getString(R.string.ld_violation)))
                && violation.isShown() && violation.getWidth() > 0);
        violation.performClick();
        assertTrue("taken down", AppRun.waitFor(() -> "removed".equals(review.getString("status")), 5000));
    }

    /**
     * Two cards come from one helper account. A VISITING_TERRITORY card's send button messages the
     * territory's lord, and a BLACK_HAIR notice's right button opens a business page built from a
     * template on the stub server.
     */
    @Test
    public void visitCardMessagesTheLordAndNoticeCardOpensBusinessPage() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000009", "访客");
        JSONObject lord = user("13900000010", "领主");
        JSONObject territory = new JSONObject();
        territory.put("id", "t88");
        territory.put("owner", lord.getString("uid"));
        territory.put("address", "人民公园东门");
        String helper = user("13900000011", "领地助手").getString("yunchat_id");
        Activity chat = cardFrom(helper, CustomAttachmentType.VISITING_TERRITORY, territory, "拜访领地", "人民公园东门");
        chat.findViewById(R.id.tv_send_to_lord).performClick();
        // leaderMessages must gain an entry with territory t88, the signed-in uid as from and the
        // lord's uid as owner. After sending, the card must leave the list.
        assertTrue("lord told", AppRun.waitFor(() -> ChatPaths.leaderMessages.stream().anyMatch(m -> "t88".equals(m.getString("territory_id"))
                && me.getString("uid").equals(m.getString("from")) && lord.getString("uid").equals(m.getString("owner"))), 5000));
        assertTrue("card removed", AppRun.waitFor(() -> !shows(chat, "人民公园东门"), 5000));

        JSONObject template = new JSONObject();
        template.put("display_url", StubServer.h5Url() + "business/t88.html");
        template.put("share_title", "领地商机");
        // The template is stored under 88, the share_id the notice carries. The page to open must
        // be the template's display_url, which the last assertion compares exactly.
        ChatPaths.templates.put(88, template);
        JSONObject notice = new JSONObject();
        notice.put("content", "你的领地有新的商机");
        notice.put("share_id", 88);
        notice.put("hair_url", "business/t88.html");
        notice.put("handle_type", 2);
        JSONObject card = JSON.parseObject(CustomAttachParser.packData(CustomAttachmentType.BLACK_HAIR, notice));
        NimEngine.get().receive(helper, helper, SessionTypeEnum.P2P, null, card.toJSONString());
        assertTrue("notice shown", AppRun.waitFor(() -> shows(chat, "你的领地有新的商机"), 5000));
        while (AppRun.nextStarted() != null) {
            // screens started before
        }
        chat.findViewById(R.id.tv_right).performClick();
        Intent[] next = new Intent[1];
        assertTrue("page opened", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(BusinessH5Activity.class.getName(), next[0].getComponent().getClassName());
        WebView web = AppRun.follow(next[0]).findViewById(R.id.web_view);
        assertEquals(template.getString("display_url"), shadowOf(web).getLastLoadedUrl());
    }

    /** The card's text values: digits, since cards read some texts as numbers; "9TTTNN" for type T, field N. */
    private static final List<String> marks = new ArrayList<>();

    /**
     * Appends a new mark to marks and returns it. The mark is 900000 + type × 100 + (marks so far
     * mod 100): for type 37 with five marks already made, 900000 + 3700 + 5 gives 903705. The
     * count restarts whenever the test clears marks.
     */
    private static String mark(int type) {
        String m = String.valueOf(900000 + type * 100 + marks.size() % 100);
        marks.add(m);
        return m;
    }

    /** A card payload for the attachment class: each text of its data a fresh mark (content: three words), numbers 1. */
    private static JSONObject payload(int type, Class<?> attachment) {
        // messageType, manager_type and linkify are set first. Each instance field of the
        // attachment class, its superclasses included, is then filled by type. Picture-like
        // strings get the stored picture, and other strings a mark, with content three marks
        // joined by spaces. A typed List gets one bean element under linkify or business_data. A
        // field of an app class gets a bean as business_data, plus the same bean as a JSON string
        // under data.
        JSONObject p = new JSONObject();
        p.put("messageType", type);
        p.put("manager_type", 1);
        p.put("linkify", new JSONArray());
        for (Field f : fields(attachment)) {
            Class<?> t = f.getType();
            // These two names were already given fixed values above and are left as they are
            // rather than turned into marks.
            if (f.getName().equals("messageType") || f.getName().equals("manager_type")) continue;
            if (t == String.class && picture(f)) {
                p.put(f.getName(), cardPicture);
            } else if (t == String.class) {
                String m = mark(type);
                p.put(f.getName(), f.getName().equals("content") ? m + " " + m + " " + m : m);
            } else if (List.class.isAssignableFrom(t) && f.getGenericType() instanceof ParameterizedType) {
                JSONArray a = new JSONArray();
                // The element type comes from the field's generic signature. A raw List has no
                // ParameterizedType, so that branch is not taken for it.
                a.add(bean(type, (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]));
                p.put(f.getName().equals("linkify") ? "linkify" : "business_data", a);
            } else if (!t.isPrimitive() && t.getName().startsWith("com.lansarix")) {
                p.put("business_data", bean(type, t));
                p.put("data", p.getJSONObject("business_data").toJSONString());
            }
        }
        // If no field produced business_data, an empty object is put there, so every payload
        // carries one.
        p.putIfAbsent("business_data", new JSONObject());
        return p;
    }

    /**
     * Fills each instance field of the class by type. Strings get a mark, or the picture if the
     * name looks like a picture. int, long, their boxes and double get 1, lists an empty array,
     * and fields of app classes a nested bean. A field whose type is the class itself is skipped,
     * so a bean does not nest into itself without end. Boolean, float and other types stay unset.
     */
    private static JSONObject bean(int type, Class<?> c) {
        JSONObject b = new JSONObject();
        for (Field f : fields(c)) {
                Class<?> t = f.getType();
                if (t == String.class && picture(f)) b.put(f.getName(), cardPicture);
                else if (t == String.class) b.put(f.getName(), mark(type));
                else if (t == int.class || t == long.class || t == Integer.class || t == Long.class || t == double.class) b.put(f.getName(), 1);
                else if (List.class.isAssignableFrom(t)) b.put(f.getName(), new JSONArray());
                else if (t.getName().startsWith("com.lansarix") && t != c) b.put(f.getName(), bean(type, t));
        }
        return b;
    }

    /** A picture the server holds, for the cards' picture fields (the server sends picture addresses there, not text). */
    private static String cardPicture;

    /**
     * Lowercases the field name and looks for any of the listed words anywhere in it, so avatarUrl
     * or coverImage count, while a name like portrait does not.
     */
    private static boolean picture(Field f) {
        return f.getName().toLowerCase().matches(".*(picture|selfie|img|image|icon|thumb|cover|avatar).*");
    }

    /**
     * Walks from the class up to, but not including, Object, collecting each level's declared
     * non-static fields, subclass fields first. getDeclaredFields includes private ones. A null
     * class gives an empty list.
     */
    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) if (!Modifier.isStatic(f.getModifiers())) out.add(f);
        }
        return out;
    }

    /**
     * A 4 by 4 PNG is stored on the stub server first, so picture fields hold an address the app
     * can fetch. Types 0 to 299 are probed with a minimal payload, and a type counts as a card
     * only when the parser returns an attachment whose class has a registered view holder. Each
     * card is then sent with marks, and a type whose marks don't show within 3 s is recorded as
     * silent.
     */
    @Test
    public void everyRegisteredCardShowsItsMessage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000004", "丁");
        String system = user("13900000005", "小秘书").getString("yunchat_id");
        // Bitmap.compress writes the PNG bytes into the stream, which StubServer.keep then stores
        // as card.png.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        cardPicture = StubServer.keep(new StubServer.Part("card.png", "image/png", png.toByteArray()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NimUIKit.startP2PSession(main, system);
        Activity chat = AppRun.follow(AppRun.nextStarted());
        RecyclerView list = chat.findViewById(R.id.messageListView);
        CustomAttachParser parser = new CustomAttachParser();
        List<String> silent = new ArrayList<>();
        Set<Class<?>> cards = new HashSet<>();
        for (int type = 0; type < 300; type++) {
            JSONObject probe = new JSONObject();
            probe.put("messageType", type);
            probe.put("business_data", new JSONObject());
            probe.put("data", "{}");
            probe.put("linkify", new JSONArray());
            probe.put("manager_type", 1);
            MsgAttachment a = parser.parse(probe.toJSONString());
            // Types the parser returns null for, and attachments with no view holder, are skipped
            // and not counted.
            if (a == null || NimUIKitImpl.getMsgItemViewHolder(a.getClass()) == null) continue;
            // The set holds view holder classes, so types sharing one holder count once toward the
            // expected 46.
            cards.add(NimUIKitImpl.getMsgItemViewHolder(a.getClass()));
            // marks is cleared before each card, so the wait looks only for this card's values and
            // mark numbering restarts at 0.
            marks.clear();
            NimEngine.get().receive(system, system, SessionTypeEnum.P2P, null, payload(type, a.getClass()).toJSONString());
            if (!AppRun.waitFor(() -> {
                // Scrolling to the last item on every poll keeps the newest card's row attached,
                // so its texts can be collected.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return AppRun.texts(list).stream().anyMatch(t -> marks.stream().anyMatch(t::contains));
            }, 3000)) {
                silent.add(type + " " + a.getClass().getSimpleName());
            }
        }
        assertEquals(46, cards.size());
        // Comparing with an empty list makes a failure print every silent type with its attachment
        // class name.
        assertEquals(new ArrayList<String>(), silent);
    }

    @Test
    public void contactTapOpensOneToOneChatAndSendsAMessage() throws Exception {
        // The local signIn also logs the chat client in, before the friend link is made and the
        // friend tab is opened.
        AppRun.pointAtServer();
        JSONObject me = signIn("13900000001", "甲");
        JSONObject friend = user("13900000002", "乙");
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        MainActivity main = friendTab("乙");
        cell(main, "乙").performClick();
        Intent chat = AppRun.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity session = AppRun.follow(chat);
        Toolbar toolbar = ((UI) session).getToolBar();
        assertTrue("the session's toolbar shows", toolbar != null && toolbar.isShown() && toolbar.getHeight() > 0);
        assertTrue("whom the chat is with", AppRun.texts(toolbar).contains("乙"));
        loaded(session); // a user types once the screen has loaded
        ((EditText) session.findViewById(R.id.editTextMessage)).setText("你好");
        session.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue("sent message shown", AppRun.waitFor(() -> shows(session, "你好"), 5000));
        assertTrue("delivered to the friend", AppRun.waitFor(() -> NimEngine.get().deliveredTo(friend.getString("yunchat_id")).stream()
                .anyMatch(m -> "你好".equals(m.getContent()) && m.getStatus() == MsgStatusEnum.success), 5000));
        // The reply is built as a text message to the friend's account, then marked as coming from
        // the friend and incoming. Saving it locally with notify true makes it appear in the open
        // chat as received.
        IMMessage reply = MessageBuilder.createTextMessage(friend.getString("yunchat_id"), SessionTypeEnum.P2P, "在呢");
        reply.setFromAccount(friend.getString("yunchat_id"));
        reply.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(reply, true);
        assertTrue("received message shown", AppRun.waitFor(() -> shows(session, "在呢"), 5000));
        // The friend must be the first entry of the blocking recent-contacts query.
        assertEquals(friend.getString("yunchat_id"),
                NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0).getContactId());
    }

    /** The friend's last message carries a highlight in its extension and no flash-snap entry; the next message still goes out. */
    @Test
    public void messageAfterHighlightedReplyIsSent() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = signIn("13900000001", "甲");
        JSONObject friend = user("13900000002", "乙");
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        MainActivity main = friendTab("乙");
        cell(main, "乙").performClick();
        Activity session = AppRun.follow(AppRun.nextStarted());
        loaded(session);
        IMMessage reply = MessageBuilder.createTextMessage(friend.getString("yunchat_id"), SessionTypeEnum.P2P, "在呢，看看");
        reply.setFromAccount(friend.getString("yunchat_id"));
        reply.setDirect(MsgDirectionEnum.In);
        // highlightStart 3 with length 2 marks characters 3 and 4 of the reply, the two after the
        // comma at index 2. The extension holds only these two keys.
        java.util.Map<String, Object> ext = new java.util.HashMap<>();
        ext.put("highlightStart", 3);
        ext.put("length", 2);
        reply.setRemoteExtension(ext);
        NIMClient.getService(MsgService.class).saveMessageToLocal(reply, true);
        assertTrue("received message shown", AppRun.waitFor(() -> shows(session, "在呢，看看"), 5000));
        ((EditText) session.findViewById(R.id.editTextMessage)).setText("你好");
        session.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue("sent message shown", AppRun.waitFor(() -> shows(session, "你好"), 5000));
        assertTrue("delivered to the friend", AppRun.waitFor(() -> NimEngine.get().deliveredTo(friend.getString("yunchat_id")).stream()
                .anyMatch(m -> "你好".equals(m.getContent()) && m.getStatus() == MsgStatusEnum.success), 5000));
    }
}

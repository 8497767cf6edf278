package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MessageCenterH5Activity;
import com.lansarix.rx.interfaces.ApiPath;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ChatPaths;
import server.StubServer;

/** Jobs 29 (chat with friends), 58 (moderation cards), 59 (message centre and push), 60 (territory chat cards). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static JSONObject user(String phone, String nickname) {
        JSONObject u = StubServer.users.create(phone, null, 2);
        u.put("user_type", 2);
        u.put("nickname", nickname);
        return u;
    }

    /** Signs in, opens tab 2 and waits until the contact grid shows the given name. */
    private static MainActivity friendTab(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_eva).performClick();
        assertTrue("contact shown", AppRun.waitFor(() -> cell(main, name) != null, 10000));
        return main;
    }

    private static View cell(Activity main, String name) {
        for (int id : new int[]{R.id.rv_top_contacts, R.id.rv_invite}) {
            ViewGroup grid = main.findViewById(id);
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                if (AppRun.texts(grid.getChildAt(i)).contains(name)) return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void pushedNotificationTapOpensMessageCentre() throws Exception {
        AppRun.pointAtServer();
        String uid = AppRun.signIn("13900000003", "丙").getString("uid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("alias bound", AppRun.waitFor(() -> uid.equals(main.getSharedPreferences("jpush_local", 0).getString("alias", null)), 10000));
        assertTrue(ChatPaths.notice(uid, "举报处理结果", "您举报的内容已处理", 12));
        NotificationManager nm = main.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("举报处理结果", shadowOf(shown).getContentTitle().toString());
        while (AppRun.nextStarted() != null) {
            // screens started before the tap
        }
        shown.contentIntent.send();
        Intent[] next = new Intent[1];
        assertTrue("tap opens a screen", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(MessageCenterH5Activity.class.getName(), next[0].getComponent().getClassName());
        WebView web = AppRun.follow(next[0]).findViewById(R.id.web_view);
        assertEquals(ApiPath.URL_MESSAGE_CENTER_H5, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void contactTapOpensOneToOneChatAndSendsAMessage() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000001", "甲");
        JSONObject friend = user("13900000002", "乙");
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        MainActivity main = friendTab("乙");
        cell(main, "乙").performClick();
        Intent chat = AppRun.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity session = AppRun.follow(chat);
        ((EditText) session.findViewById(R.id.editTextMessage)).setText("你好");
        session.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue("sent message shown", AppRun.waitFor(() -> shows(session, "你好"), 5000));
        IMMessage reply = MessageBuilder.createTextMessage(friend.getString("yunchat_id"), SessionTypeEnum.P2P, "在呢");
        reply.setFromAccount(friend.getString("yunchat_id"));
        reply.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(reply, true);
        assertTrue("received message shown", AppRun.waitFor(() -> shows(session, "在呢"), 5000));
        assertEquals(friend.getString("yunchat_id"),
                NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0).getContactId());
    }
}

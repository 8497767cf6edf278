package com.lansarix.lord;

import com.bumptech.glide.request.target.ViewTarget;
import com.lansarix.common.db.DbManager;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ClickUtils;
import com.lansarix.lord.application.DefaultApplication;
import com.netease.nimlib.sdk.NimEngine;

import org.greenrobot.eventbus.EventBus;

import server.StubServer;

import java.lang.reflect.Field;

/**
 * The app's own Application, started for each test as in a new process. Robolectric keeps one class loader for many
 * tests, so the statics that a process would start without are cleared first: Glide's view-tag flag, and the
 * stored user's cache, the system config's cache, the database session, the event bus, the chat SDK stand-in's engine, the time of the last click
 * and the paths that the server stand-in could not serve.
 */
public class FreshProcessApplication extends DefaultApplication {
    @Override
    public void onCreate() {
        UserManager.cleanCurrentUser();
        StubServer.unserved.clear();
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            Field config = UserInfoManager.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
            Field session = DbManager.class.getDeclaredField("daoSession");
            session.setAccessible(true);
            session.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            Field nim = NimEngine.class.getDeclaredField("INSTANCE");
            nim.setAccessible(true);
            nim.set(null, new NimEngine());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

/*
 * Static hub for the UI kit: it keeps the application context, options, signed-in account and
 * session settings given by the host, a registry from attachment classes to message view holder
 * classes, and observer lists that screens register with. Setters store values in static fields
 * without checks, so reads return the last value set, or null if none was set. Session screens are
 * opened through one helper that packs the target id, customization, origin and optional anchor
 * message into the intent. Online state and robot lookups are fixed off: enableOnlineState returns
 * false and both providers return no data.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.location.LordLocationProvider;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UIKit 实现：配置、会话定制、消息 ViewHolder 注册表与各类观察者
 */
public class NimUIKitImpl {
    /**
     * Set to the application context by init, so the static reference does not hold an activity.
     */
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static LordLocationProvider locationProvider;
    private static boolean earPhoneMode;
    /**
     * Null until setCommonP2PSessionCustomization is called, and put into the P2P intent as it is.
     */
    private static SessionCustomization commonP2PSessionCustomization;
    /**
     * Team sessions start with a default customization, and no setter here replaces it.
     */
    private static SessionCustomization commonTeamSessionCustomization = new SessionCustomization();
    private static SessionEventListener sessionListener;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    /**
     * A second registration for the same attachment class replaces the first.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    private static final ObserverList<UserInfoObserver> userInfoObservable = new ObserverList<>();
    private static final ObserverList<ContactChangedObserver> contactChangedObservable = new ObserverList<>();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();
    private static final OnlineStateContentProvider onlineStateContentProvider = new OnlineStateContentProvider();

    /**
     * Observer list that keeps one entry per observer and hands out copies, so callers can iterate
     * while others register or unregister.
     */
    public static class ObserverList<T> {
        final List<T> observers = new ArrayList<>();

        public synchronized void registerObserver(T observer, boolean register) {
            // Removing first keeps duplicates out and makes register=false an unregister;
            // registering again moves the observer to the end.
            observers.remove(observer);
            if (register) observers.add(observer);
        }

        public synchronized List<T> getObservers() {
            return new ArrayList<>(observers);
        }
    }

    /**
     * Keeps separate lists for team data observers and team member observers, both with the same
     * register rules.
     */
    public static class TeamChangedObservable {
        final ObserverList<TeamDataChangedObserver> teams = new ObserverList<>();
        final ObserverList<TeamMemberDataChangedObserver> members = new ObserverList<>();

        public void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
            teams.registerObserver(o, register);
        }

        public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
            members.registerObserver(o, register);
        }
    }

    /**
     * Wraps one observer list for online-state changes.
     */
    public static class OnlineStateChangeObservable {
        final ObserverList<OnlineStateChangeObserver> list = new ObserverList<>();

        public void registerOnlineStateChangeListeners(OnlineStateChangeObserver o, boolean register) {
            list.registerObserver(o, register);
        }
    }

    /** 机器人资料：本地未持有机器人 */
    public static class RobotInfoProvider {
        /**
         * Returns null for every account, so no account resolves to robot info here.
         */
        public UserInfo getRobotByAccount(String account) {
            return null;
        }
    }

    /** 在线状态展示文案：未开启在线状态订阅时为空 */
    public static class OnlineStateContentProvider {
        /**
         * Returns the same empty text for every account.
         */
        public String getDetailDisplay(String account) {
            return "";
        }
    }

    public static void init(Context ctx, UIKitOptions opts) {
        // Only the application context is kept; null options are replaced with defaults, so
        // getOptions never returns null after init.
        context = ctx.getApplicationContext();
        options = opts != null ? opts : new UIKitOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        // Creates default options lazily when they are read before init.
        if (options == null) options = new UIKitOptions();
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String a) {
        account = a;
    }

    public static void setLocationProvider(LordLocationProvider provider) {
        locationProvider = provider;
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        earPhoneMode = enable;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization c) {
        commonP2PSessionCustomization = c;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder) {
        viewHolders.put(attach, holder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> holder) {
        tipMsgViewHolder = holder;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipMsgViewHolder;
    }

    /** 按附件类型（含父类）查找注册的 ViewHolder */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        // Walks from the attachment class up through its superclasses, so a holder registered for
        // a base class also serves its subclasses unless a closer class has its own; interfaces
        // are not checked. Example: with C extending B and only B registered, C gets B's holder.
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            if (viewHolders.containsKey(c)) return viewHolders.get(c);
        }
        return null;
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor, int from) {
        // P2P sessions pass the caller's origin code through, while team sessions always pass 0.
        start(context, P2PMessageActivity.class, account, commonP2PSessionCustomization, anchor, from);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        start(context, TeamMessageActivity.class, tid, commonTeamSessionCustomization, anchor, 0);
    }

    private static void start(Context context, Class<?> screen, String id, SessionCustomization c, IMMessage anchor, int from) {
        Intent intent = new Intent(context, screen);
        // The session id goes under the key "account" for both P2P and team sessions.
        intent.putExtra("account", id);
        intent.putExtra("customization", c);
        intent.putExtra("from", from);
        // The anchor extra is added only when an anchor is given.
        if (anchor != null) intent.putExtra("anchor", anchor);
        // CLEAR_TOP with SINGLE_TOP reuses an open screen of the same class, clears the screens
        // above it, and delivers the intent to that screen instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A non-activity context, such as the application context, needs NEW_TASK or Android
        // refuses the start.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static ObserverList<UserInfoObserver> getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ObserverList<ContactChangedObserver> getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static boolean enableOnlineState() {
        // Always false.
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }
}

// Stands in for the NetEase NIM SDK (not served): the one in-process engine behind every NIMClient service.
// Chat is local: messages, recent contacts, users and observers are held in memory.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NimEngine implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService, MixPushService, TeamService {
    private static NimEngine INSTANCE = new NimEngine();

    public static NimEngine get() {
        return INSTANCE;
    }

    volatile StatusCode status = StatusCode.UNLOGIN;
    boolean notificationOn = true;
    StatusBarNotificationConfig notificationConfig;
    private SDKOptions options;
    private Context context;
    private String account;
    private MsgAttachmentParser parser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private boolean pushEnabled;
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, Recent> recents = new LinkedHashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<String, Team> teams = new HashMap<>();
    private final List<Object> sentRecords = new ArrayList<>();
    /** What the NIM server delivered to each account: a one-to-one message to its peer, a team's to every member but the sender. */
    private final Map<String, List<IMMessage>> delivered = new HashMap<>();
    private final Map<String, List<Observer>> observers = new HashMap<>();

    /**
     * Any non-empty account and token log in at once, without a server check; the real SDK's
     * auto-login verifies them with the server and reports connecting states first.
     */
    void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context;
        this.options = options;
        if (options != null && options.statusBarNotificationConfig != null) notificationConfig = options.statusBarNotificationConfig;
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            account = info.getAccount();
            setStatus(StatusCode.LOGINED);
        }
    }

    public String getAccount() {
        return account;
    }

    // ---- plumbing
    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) r.run();
        else new Handler(main).post(r);
    }

    private synchronized void observe(String key, Observer o, boolean register) {
        List<Observer> list = observers.get(key);
        if (list == null) observers.put(key, list = new ArrayList<>());
        list.remove(o);
        if (register) list.add(o);
    }

    @SuppressWarnings("unchecked")
    private void notify(String key, final Object event) {
        final List<Observer> list;
        synchronized (this) {
            list = observers.containsKey(key) ? new ArrayList<>(observers.get(key)) : Collections.<Observer>emptyList();
        }
        if (list.isEmpty()) return;
        post(() -> {
            for (Observer o : list) o.onEvent(event);
        });
    }

    static <T> Future<T> done(T result, int code) {
        return new Future<>(result, code);
    }

    static class Future<T> implements AbortableFuture<T> {
        private final T result;
        private final int code;

        Future(T result, int code) {
            this.result = result;
            this.code = code;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) return;
            post(() -> {
                if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(result);
                else callback.onFailed(code);
            });
        }

        @Override
        public boolean abort() {
            // The result is settled when the future is made, so nothing can be cancelled; the real
            // SDK's abort stops a request still in flight.
            return false;
        }
    }

    private void setStatus(StatusCode s) {
        status = s;
        notify("online", s);
    }

    // ---- AuthService / AuthServiceObserver
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty token is accepted for any account; the NIM server checks the token and
        // rejects a wrong one.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return done(null, ResponseCode.RES_EUIDPASS);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return done(info, ResponseCode.RES_SUCCESS);
    }

    @Override
    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe("online", observer, register);
    }

    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        // Registered only: notify is never called with the clients key, so this observer never
        // fires, while NIM reports the account's other logged-in devices.
        observe("clients", observer, register);
    }

    // ---- messages
    public static Msg newMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content, MsgAttachment a) {
        Msg m = new Msg();
        m.uuid = UUID.randomUUID().toString().replace("-", "");
        m.sessionId = sessionId;
        m.sessionType = type;
        m.msgType = msgType;
        m.content = content;
        m.attachment = a;
        m.fromAccount = INSTANCE.account;
        m.time = System.currentTimeMillis();
        return m;
    }

    private synchronized Msg find(String uuid) {
        for (Msg m : messages) if (m.uuid.equals(uuid)) return m;
        return null;
    }

    private synchronized void store(Msg m) {
        if (m.attachment != null) m.attachStr = m.attachment.toJson(false);
        Msg old = find(m.uuid);
        if (old == null) messages.add(m);
        else if (old != m) messages.set(messages.indexOf(old), m);
    }

    private Recent touchRecent(Msg m) {
        Recent r;
        synchronized (this) {
            String key = m.sessionType + "/" + m.sessionId;
            r = recents.remove(key);
            if (r == null) {
                r = new Recent();
                r.contactId = m.sessionId;
                r.sessionType = m.sessionType;
            }
            recents.put(key, r);
            r.from(m);
            boolean counts = m.config == null || m.config.enableUnreadCount;
            boolean chatting = MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                    || m.sessionId != null && m.sessionId.equals(chattingAccount) && m.sessionType == chattingType;
            if (m.direct == MsgDirectionEnum.In && counts && !chatting) r.unread++;
        }
        notify("recent", new ArrayList<RecentContact>(Collections.singletonList(r)));
        return r;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // Nothing is uploaded: the status is set at once, success when LOGINED and fail otherwise,
        // and an attachment counts as transferred; the real SDK reports sending first and the
        // final status when the server answers.
        Msg m = (Msg) message;
        m.direct = MsgDirectionEnum.Out;
        if (m.fromAccount == null) m.fromAccount = account;
        if (m.attachment != null) m.attachStatus = AttachStatusEnum.transferred;
        m.status = status == StatusCode.LOGINED ? MsgStatusEnum.success : MsgStatusEnum.fail;
        store(m);
        if (m.status == MsgStatusEnum.success) deliver(m);
        touchRecent(m);
        notify("status", m);
        return done(null, m.status == MsgStatusEnum.success ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EUNKNOWN);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        Msg m = (Msg) message;
        if (m.status == null) m.status = MsgStatusEnum.success;
        store(m);
        touchRecent(m);
        if (notify) notify("receive", new ArrayList<IMMessage>(Collections.singletonList(m)));
        return done(null, ResponseCode.RES_SUCCESS);
    }

    /**
     * Instead of a network send, the message is filed in each recipient's inbox in delivered, with
     * the sender skipped; a team message reaches members only of teams made through addTeam.
     */
    private synchronized void deliver(Msg m) {
        List<String> to = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.P2P) to.add(m.sessionId);
        else if (m.sessionType == SessionTypeEnum.Team && teams.containsKey(m.sessionId)) to.addAll(((TeamImpl) teams.get(m.sessionId)).members);
        to.remove(m.fromAccount);
        for (String a : to) {
            List<IMMessage> inbox = delivered.get(a);
            if (inbox == null) delivered.put(a, inbox = new ArrayList<>());
            inbox.add(m);
        }
    }

    /** The messages that the NIM server delivered to the account (the other side of this client's chats), oldest first. */
    public synchronized List<IMMessage> deliveredTo(String account) {
        return delivered.containsKey(account) ? new ArrayList<>(delivered.get(account)) : new ArrayList<IMMessage>();
    }

    /** A message that another client sent to this one: kept as received (a custom one with its JSON) and handed to the observers. */
    public IMMessage receive(String fromAccount, String sessionId, SessionTypeEnum type, String text, String attachJson) {
        Msg m = newMessage(sessionId, type, attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom, text, null);
        m.fromAccount = fromAccount;
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.attachStr = attachJson;
        store(m);
        touchRecent(m);
        notify("receive", new ArrayList<IMMessage>(Collections.singletonList(m)));
        return m;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        synchronized (this) {
            // Only recorded in sentRecords; no receiver is told, while NIM delivers the
            // notification to its target.
            sentRecords.add(notification);
        }
        return done(null, status == StatusCode.LOGINED ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EUNKNOWN);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        store((Msg) message);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        Msg m = (Msg) message;
        store(m);
        synchronized (this) {
            Recent r = recents.get(m.sessionType + "/" + m.sessionId);
            if (r != null && m.uuid.equals(r.messageId)) r.status = m.status;
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        Msg m = find(message.getUuid());
        if (m != null) messages.remove(m);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (m.sessionType == sessionType && m.sessionId.equals(account)) messages.remove(i);
        }
    }

    private synchronized List<IMMessage> query(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                               QueryDirectionEnum direction, int limit, boolean asc) {
        long t = anchor.getTime() == 0 ? (direction == QueryDirectionEnum.QUERY_OLD ? Long.MAX_VALUE : 0) : anchor.getTime();
        List<Msg> hits = new ArrayList<>();
        for (Msg m : messages) {
            if (!m.sessionId.equals(anchor.getSessionId()) || m.sessionType != anchor.getSessionType()) continue;
            if (m.uuid.equals(anchor.getUuid()) || types != null && !types.contains(m.msgType)) continue;
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            if (old ? m.time > t || toTime > 0 && m.time < toTime : m.time < t || toTime > 0 && m.time > toTime) continue;
            hits.add(m);
        }
        Collections.sort(hits, (a, b) -> Long.compare(a.time, b.time));
        if (direction == QueryDirectionEnum.QUERY_OLD) Collections.reverse(hits);
        List<IMMessage> out = new ArrayList<IMMessage>(hits.subList(0, Math.min(limit, hits.size())));
        Collections.sort(out, (a, b) -> asc ? Long.compare(a.getTime(), b.getTime()) : Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return query(null, anchor, 0, direction, limit, asc);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return done(query(null, anchor, 0, direction, limit, asc), ResponseCode.RES_SUCCESS);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                     QueryDirectionEnum direction, int limit, boolean persist) {
        return done(query(types, anchor, toTime, direction, limit, false), ResponseCode.RES_SUCCESS);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (Msg m : messages) if (uuids.contains(m.uuid)) out.add(m);
        return out;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return done(queryRecentContactsBlock(), ResponseCode.RES_SUCCESS);
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> out = new ArrayList<RecentContact>(recents.values());
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        Recent r;
        synchronized (this) {
            r = recents.remove(sessionType + "/" + account);
        }
        if (r != null) notify("recentDeleted", r);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Recent r;
        synchronized (this) {
            r = recents.get(sessionType + "/" + account);
            if (r == null || r.unread == 0) return;
            r.unread = 0;
        }
        notify("recent", new ArrayList<RecentContact>(Collections.singletonList(r)));
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Recent r : recents.values()) n += r.unread;
        return n;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        chattingType = sessionType;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, sessionType);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** No local keyword list is held, so every text passes unchanged (operator 0). */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        synchronized (this) {
            // Only recorded in sentRecords; no read receipt reaches the peer, unlike NIM, which
            // sends it to the other side.
            sentRecords.add(new MessageReceipt(sessionId, message.getTime()));
        }
        return done(null, ResponseCode.RES_SUCCESS);
    }

    // ---- MsgServiceObserve
    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe("receive", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe("status", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe("recent", observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        observe("recentDeleted", observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        // Never fired: notify is never called with the notification key, as no custom notification
        // arrives here.
        observe("notification", observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        // Never fired: notify is never called with the revoke key.
        observe("revoke", observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        // Never fired: notify is never called with the receipt key, as no read receipt arrives
        // here.
        observe("receipt", observer, register);
    }

    // ---- UserService
    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        for (String a : accounts) if (users.containsKey(a)) out.add(users.get(a));
        return out;
    }

    /** Asks the NIM server for the profiles and keeps them, as the SDK keeps its local copy. */
    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        synchronized (this) {
            for (String a : accounts) {
                NimUserInfo u = profile(a);
                if (u != null) users.put(a, u);
            }
        }
        return done(getUserInfoList(accounts), ResponseCode.RES_SUCCESS);
    }

    /**
     * The profile the NIM server holds for an account: the app's server registers each of its users with NIM (name and
     * avatar from its nickname and selfie); here the accounts are those of the API server stand-in.
     */
    private static NimUserInfo profile(String account) {
        for (com.alibaba.fastjson.JSONObject u : server.StubServer.users.all()) {
            if (account != null && account.equals(u.getString("yunchat_id"))) {
                UserImpl p = new UserImpl();
                p.account = account;
                p.name = u.getString("nickname");
                p.avatar = u.getString("selfie");
                p.mobile = u.getString("phone");
                p.email = u.getString("email");
                return p;
            }
        }
        return null;
    }

    // ---- TeamService
    /** A team that the NIM server holds (the app's server makes them through NIM's server API). */
    public synchronized Team addTeam(String id, String name, String icon, String creator, List<String> members) {
        TeamImpl t = new TeamImpl();
        t.id = id;
        t.name = name;
        t.icon = icon;
        t.creator = creator;
        t.members = new ArrayList<>(members);
        teams.put(id, t);
        return t;
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    // ---- MixPushService (recorded locally, nothing remote)
    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        pushEnabled = enable;
        return done(null, ResponseCode.RES_SUCCESS);
    }

    @Override
    public boolean isEnable() {
        return pushEnabled;
    }

    // ---- models
    public static class Msg implements IMMessage {
        String uuid, sessionId, fromAccount, content, attachStr, pushContent;
        SessionTypeEnum sessionType;
        MsgTypeEnum msgType;
        int subtype;
        MsgStatusEnum status = MsgStatusEnum.sending;
        MsgDirectionEnum direct = MsgDirectionEnum.Out;
        AttachStatusEnum attachStatus = AttachStatusEnum.def;
        public long time;
        MsgAttachment attachment;
        CustomMessageConfig config;
        Map<String, Object> remoteExt, localExt, pushPayload;
        MemberPushOption pushOption;
        boolean clientAntiSpam;

        @Override public String getUuid() { return uuid; }
        @Override public boolean isTheSame(IMMessage m) { return m != null && uuid.equals(m.getUuid()); }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public void setFromAccount(String a) { fromAccount = a; }
        /**
         * Gives the account, not a nickname; the real SDK gives the sender's nickname.
         */
        @Override public String getFromNick() { return fromAccount; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public int getSubtype() { return subtype; }
        @Override public void setSubtype(int s) { subtype = s; }
        @Override public MsgStatusEnum getStatus() { return status; }
        @Override public void setStatus(MsgStatusEnum s) { status = s; }
        @Override public MsgDirectionEnum getDirect() { return direct; }
        @Override public void setDirect(MsgDirectionEnum d) { direct = d; }
        @Override public String getContent() { return content; }
        @Override public void setContent(String c) { content = c; }
        @Override public long getTime() { return time; }
        @Override public String getAttachStr() { return attachStr; }
        @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
        @Override public void setAttachStatus(AttachStatusEnum s) { attachStatus = s; }
        @Override public CustomMessageConfig getConfig() { return config; }
        @Override public void setConfig(CustomMessageConfig c) { config = c; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExt; }
        @Override public void setRemoteExtension(Map<String, Object> e) { remoteExt = e; }
        @Override public Map<String, Object> getLocalExtension() { return localExt; }
        @Override public void setLocalExtension(Map<String, Object> e) { localExt = e; }
        @Override public String getPushContent() { return pushContent; }
        @Override public void setPushContent(String c) { pushContent = c; }
        @Override public Map<String, Object> getPushPayload() { return pushPayload; }
        @Override public void setPushPayload(Map<String, Object> p) { pushPayload = p; }
        @Override public MemberPushOption getMemberPushOption() { return pushOption; }
        @Override public void setMemberPushOption(MemberPushOption o) { pushOption = o; }
        /**
         * Always false, as no read receipt ever arrives; in NIM it turns true once the peer has
         * read the message.
         */
        @Override public boolean isRemoteRead() { return false; }
        @Override public void setClientAntiSpam(boolean on) { clientAntiSpam = on; }

        @Override
        public MsgAttachment getAttachment() {
            if (attachment == null && attachStr != null && msgType == MsgTypeEnum.custom && INSTANCE.parser != null) {
                attachment = INSTANCE.parser.parse(attachStr);
            }
            return attachment;
        }

        @Override
        public void setAttachment(MsgAttachment a) {
            attachment = a;
            attachStr = a == null ? null : a.toJson(false);
        }

        @Override
        public String toString() {
            return "IMMessage{" + uuid + ", " + sessionType + "/" + sessionId + ", " + msgType + ", " + content + "}";
        }
    }

    static class UserImpl implements NimUserInfo {
        String account, name, avatar, mobile, email;

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        /**
         * Signature and extension are always null here; the real profile carries what the user
         * set.
         */
        @Override public String getSignature() { return null; }
        @Override public String getMobile() { return mobile; }
        @Override public String getEmail() { return email; }
        @Override public String getExtension() { return null; }
        @Override public Map<String, Object> getExtensionMap() { return null; }
    }

    static class TeamImpl implements Team {
        String id, name, icon, creator;
        List<String> members;

        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
        @Override public String getIcon() { return icon; }
        @Override public String getCreator() { return creator; }
        @Override public int getMemberCount() { return members.size(); }
        @Override public boolean isMyTeam() { return members.contains(INSTANCE.account); }
    }

    static class Recent implements RecentContact {
        String contactId, fromAccount, messageId, content, attachStr;
        SessionTypeEnum sessionType;
        MsgTypeEnum msgType;
        MsgStatusEnum status;
        int unread;
        long time, tag;
        transient MsgAttachment attachment;
        Map<String, Object> extension;

        void from(Msg m) {
            fromAccount = m.fromAccount;
            messageId = m.uuid;
            content = m.content;
            msgType = m.msgType;
            status = m.status;
            time = m.time;
            attachStr = m.attachStr;
            attachment = null;
        }

        @Override public String getContactId() { return contactId; }
        @Override public String getFromAccount() { return fromAccount; }
        /**
         * Gives the account, not a nickname, like Msg.getFromNick; the real SDK gives the sender's
         * nickname.
         */
        @Override public String getFromNick() { return fromAccount; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getRecentMessageId() { return messageId; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public MsgStatusEnum getMsgStatus() { return status; }
        @Override public void setMsgStatus(MsgStatusEnum s) { status = s; }
        @Override public int getUnreadCount() { return unread; }
        @Override public String getContent() { return content; }
        @Override public long getTime() { return time; }
        @Override public long getTag() { return tag; }
        @Override public void setTag(long t) { tag = t; }
        @Override public Map<String, Object> getExtension() { return extension; }
        @Override public void setExtension(Map<String, Object> e) { extension = e; }

        /** Custom attachments are rebuilt from their JSON through the parser the app registered. */
        @Override
        public MsgAttachment getAttachment() {
            if (attachment == null && attachStr != null && msgType == MsgTypeEnum.custom && INSTANCE.parser != null) {
                attachment = INSTANCE.parser.parse(attachStr);
            }
            return attachment;
        }
    }
}

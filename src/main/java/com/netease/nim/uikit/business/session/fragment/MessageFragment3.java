/*
 * Runs one chat session screen: it ties a message list panel and an input panel to the IM SDK, and
 * checks each message passed to sendMessage against chat rules fetched from the server before
 * sending it or storing a failed copy locally. onActivityCreated calls parseIntent to build or
 * reload both panels and register SDK observers. It then starts HTTP requests whose callbacks fill
 * the shared fields canChat, isAiSecretary, remainChatCount, tips, permissionType and isCrony.
 * sendMessage stamps the message with a flashSnap extension taken from an anchor message, then
 * picks one path: a counted AI send, a normal send, a history check before sending, or a local
 * failed message with a tip. onDestroy removes the observers.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.FlashSnapMsgBean;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.bean.QuestionBean;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.StickerItem;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx3;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.PermissionCheckUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.EnvironmentUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ModuleProxy so that the panels built in parseIntent, which receive this fragment
 * through their Container, call back here to send messages, react to the input panel expanding or
 * collapsing, decide whether long-click is allowed, and handle message footer clicks.
 */
public class MessageFragment3 extends TFragment implements ModuleProxy {

    private static final String TAG = "MessageFragment";

    // view
    private View rootView;

    // p2p对方Account或者群id
    protected String sessionId;

    // 聊天类型：单聊或群聊
    protected SessionTypeEnum sessionType;

    // modules
    protected InputPanel inputPanel;

    /**
     * Created in parseIntent, so it is null until onActivityCreated has run.
     */
    protected MessageListPanelEx3 messageListPanel;

    // 定制化参数体
    private SessionCustomization customization;

    /**
     * Stays null unless UIKit options enable @-mentions. appendTeamMemberPush, changeToRobotMsg
     * and onItemFooterClick return early when it is null.
     */
    protected AitManager aitManager;

    /**
     * Set to true only by selectMsgCallback, once the history check finds an incoming message.
     * After that, sends with permissionType 4 skip the history query for the rest of this
     * fragment's life.
     */
    private boolean hasReply;

    /**
     * Built on first use by getRequestMsgTypes and reused after that.
     */
    private List<MsgTypeEnum> requestMsgTypes;

    /**
     * Holds the message waiting on the asynchronous history check. selectMsgCallback gets no
     * message argument, so it reads this field to decide what to send or fail.
     */
    private IMMessage currentMessage;

    /*对对方发来的消息的观察者*/
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            Log.e("接收到消息", "messages.size=" + messages.size());
            // An empty batch returns here, before the list panel is told and before a read receipt
            // is sent.
            if (messages.isEmpty()) return;
            for (int i = 0; i < messages.size(); i++) {
                IMMessage m = messages.get(i);
                Log.e("接收到消息", m.toString());
                if (m.getSessionType() != null) {
                    switch (m.getSessionType()) {
                        case P2P:
                            break;
                    }
                }
            }

            // The whole batch goes to the list panel at once. The receipt is sent afterwards, so
            // it covers the messages just shown.
            messageListPanel.onIncomingMessage(messages);
            // 发送已读回执
            sendMsgReceipt();
        }
    };

    /** 已读回执监听 */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // The receipt list itself is ignored; the list panel redraws its read state without
            // it.
            receiveReceipt();
        }
    };

    /** 自定义系统通知监听，刷新聊天权限 */
    private Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // Notifications for other sessions are ignored. A match fetches the chat permission
            // again, which refreshes permissionType and isCrony.
            if (notification != null && notification.getSessionId().equals(sessionId)) {
                requestChatPermission();
            }
        }
    };

    /**
     * 生命周期
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first, because it creates messageListPanel and inputPanel, which the next lines
        // use.
        parseIntent();
        messageListPanel.onCreate();
        messageListPanel.setOnSwitchSoundModeListener(new MessageListPanelEx3.OnSwitchSoundModeListener() {
            @Override
            public void onSwitchStreamType(int streamType) {
                try {
                    // When the list panel switches sound mode, it reports an audio stream type,
                    // and the activity's volume keys are pointed at that stream. Any exception,
                    // such as one from a missing activity, is only logged.
                    getActivity().setVolumeControlStream(streamType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Looked up before getNewEmoji starts, because that request's callback writes into this
        // view.
        emoticonPickerView = (EmoticonPickerView) findView(R.id.emoticon_picker_view);
        // These three requests run on their own and finish in any order. Until the status returns,
        // canChat and isAiSecretary are null and sendMessage takes the non-AI path. Until the
        // permission returns, permissionType is 0 and sends fall to the default tip branch.
        getChatStatus();
        requestChatPermission();
        getNewEmoji();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment3, container, false);
        // Requests the preset question list with showType 2. Its callback fills the input panel's
        // question list and may show the panel.
        getPanelQuestion(2);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
        // Passing false removes the observers that parseIntent added with true.
        registerObservers(false);

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        // Each module gets the result in turn and handles only its own request codes.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }


    private void queryMessageListByTypes(IMMessage firstMessage){
        // Uses an empty anchor message with time 0 and searches toward older messages, taking at
        // most 10 messages of the types from getRequestMsgTypes.
        IMMessage anchor = MessageBuilder.createEmptyMessage(firstMessage.getSessionId(), firstMessage.getSessionType(), 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListByTypes(getRequestMsgTypes(), anchor, 0, QueryDirectionEnum.QUERY_OLD, 10, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messageList) {
                        // Every outcome sets currentMessage to firstMessage before handing off to
                        // the shared selectMsgCallback, so that callback always acts on the
                        // message that started this query.
                        currentMessage = firstMessage;
                        selectMsgCallback.onSuccess(messageList);
                    }

                    @Override
                    public void onFailed(int code) {
                        currentMessage = firstMessage;
                        selectMsgCallback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        currentMessage = firstMessage;
                        selectMsgCallback.onException(exception);
                    }
                });
    }

    /**
     * Decides whether a message may be sent when the other side may not have replied yet. Any
     * incoming message in the result sets hasReply and sends. With no incoming message, fewer than
     * two results sends and two or more blocks. For example, [out] is sent, [out, out] gets a
     * local failed copy with a tip, and an empty or null list is sent.
     */
    private RequestCallback selectMsgCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> messageList) {
            Log.e(TAG,"selectMsgCallback onSuccess: ");
            Log.e(TAG,"查询到聊天消息"+(messageList != null ? messageList.size() : 0)+"条");
            if (messageList != null&&messageList.size()>0) {
                for (int i = 0; i < messageList.size(); i++) {
                    Log.e(TAG,"第"+(i+1)+"条:"+messageList.get(i).getContent());
                    // The first incoming message is enough; the loop returns at once, so only one
                    // send happens.
                    if(messageList.get(i).getDirect() == MsgDirectionEnum.In){
                        Log.e(TAG,"对方有回复过，正常发送消息");
                        hasReply = true;
                        sendMessageNormal(currentMessage);
                        return;
                    }
                }

                Log.e(TAG,"对方没回复过，已发送messageList。size()"+messageList.size());
                // Only messages this user sent are left here. One earlier outgoing message still
                // allows a send, which makes this the second; with two already sent, the message
                // is blocked.
                if (messageList.size()<2){
                    sendMessageNormal(currentMessage);
                }else {
                    saveLocalErrorMessageWithTip(currentMessage, R.string.you_can_only_send_two_private_messages);
                }
            }else {
                sendMessageNormal(currentMessage);
            }
        }

        @Override
        public void onFailed(int code) {
            Log.e(TAG,"selectMsgCallback onFailed: ");
            // A failed history query neither sends the message nor shows a tip. The message only
            // appears as failed.
            saveLocalFailedMessage(currentMessage);
        }

        @Override
        public void onException(Throwable exception) {
            Log.e(TAG,"selectMsgCallback exception: ");
            saveLocalFailedMessage(currentMessage);
        }
    };

    /**
     * Marks the message failed and stores it locally with the notify argument false. It then hands
     * the message to the list panel directly, so it shows without a round trip through the SDK
     * observers.
     */
    private void saveLocalFailedMessage(IMMessage message) {
        message.setStatus(MsgStatusEnum.fail);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);
    }

    /**
     * The seven user-content types exclude tip messages, so the local tips this fragment saves
     * never count toward the two-message limit in selectMsgCallback.
     */
    private List<MsgTypeEnum> getRequestMsgTypes(){
        if (requestMsgTypes == null) {
            requestMsgTypes = new ArrayList<>();
            requestMsgTypes.add(MsgTypeEnum.text);
            requestMsgTypes.add(MsgTypeEnum.image);
            requestMsgTypes.add(MsgTypeEnum.audio);
            requestMsgTypes.add(MsgTypeEnum.video);
            requestMsgTypes.add(MsgTypeEnum.location);
            requestMsgTypes.add(MsgTypeEnum.file);
            requestMsgTypes.add(MsgTypeEnum.custom);
        }

        return requestMsgTypes;
    }

    /**
     * Returns true when the input panel or the list panel used up the back press, checked in that
     * order. False lets the host activity handle it.
     */
    public boolean onBackPressed() {
        if (inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel.onBackPressed()) {
            return true;
        }

        return false;
    }

    /**
     * 刷新消息列表
     */
    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    // 注册消息相关观察者
    private void registerObservers(boolean register) {
        // The same method adds observers (true) or removes them (false). The receipt observer is
        // only touched when shouldHandleReceipt is on, so adding and removing stay paired while
        // that option stays the same.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
        service.observeCustomNotification(notificationObserver, register);   /*自定义通知监听*/
    }

    /** 发送已读回执 */
    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    /** 收取已读回执,界面的绘制更改 */
    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * 初始化消息列表
     */
    private void parseIntent() {
        // Reads the session account, session type and customization from the fragment arguments
        // under the keys "account", "type" and "customization".
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        Container container = new Container(getActivity(), sessionId, sessionType, this);

        // The panels outlive a new call to parseIntent. Existing panels are reloaded with the new
        // Container instead of being built again.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx3(container, rootView, null, false, false);
        } else {
            messageListPanel.reload(container, null);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(getActivity(), container, rootView, getActionList());
            inputPanel.setCustomization(customization);
            inputPanel.setOnAudioPermissionCallback(new InputPanel.OnAudioPermissionCallback() {
                @Override
                public boolean requestAudioPermission() {
                    // The input panel asks before recording. It returns true only if RECORD_AUDIO
                    // is already granted. Otherwise it starts an asynchronous request and returns
                    // false, so recording does not start on this tap.
                    isHasAudioPermission = PermissionCheckUtils.hasPermission(getContext(), "android.permission.RECORD_AUDIO");
                    if (isHasAudioPermission) {
                        return true;
                    }else {
                        MessageFragment3.this.requestAudioPermission();
                        return false;
                    }
                }
            });
            inputPanel.setOnEmojiSelectedCallback(new InputPanel.OnEmojiSelectedCallback() {
                @Override
                public void emojiSelected(String key, String name) {
                    // Each emoji picked is reported to the server's emoji history through upEmoji.
                    upEmoji(key, name);
                }
            });
        } else {
            inputPanel.reload(container, customization);
        }

        // Needs inputPanel to exist, because the @-mention manager attaches itself to the panel's
        // text.
        initAitManager();

        // The input panel switches to robot mode when the session account belongs to a known
        // robot.
        inputPanel.switchRobotMode(isChatWithRobot());

        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
    }

    /**
     * With no customization every message is allowed; otherwise the customization decides for each
     * message.
     */
    protected boolean isAllowSendMessage(final IMMessage message) {
        return customization == null || customization.isAllowSendMessage(message);
    }

    /**
     * Actions from the customization come first, then the image and video actions, which are
     * always added.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        actions.add(new ImageAction());
        actions.add(new VideoAction());

        return actions;
    }

    /**
     * The @-mention manager is created only when options enable it. It gets a team id only for
     * team sessions with team-member mentions on, otherwise null. The manager watches the input
     * text, and the input panel listens for the manager's text changes.
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            String teamId = null;
            if (options.aitTeamMember &&
                    sessionType == SessionTypeEnum.Team) {
                teamId = sessionId;
            }

            aitManager = new AitManager(getContext(), teamId, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * ***************************** 发送消息 ********************************
     */

    @Override
    public boolean sendMessage(IMMessage message) {

        // Before any routing, the outgoing message gets a "flashSnap" JSON extension built from
        // the current user and from the flash-snap data of an anchor message.
        FlashSnapMsgBean flashSnapMsgBean = new FlashSnapMsgBean();
        Map<String, Object> map = new HashMap<>();
        // The anchor comes from the fragment arguments if present, otherwise it is the last
        // message in the list.
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        if (anchor == null) {
            anchor = messageListPanel.getLastMessage();
        }
        FlashSnapMsgBean anchorFlashSnapMsg;
        // The anchor's data is taken from its attachment string when non-empty, else from the
        // "flashSnap" string in its remote extension, else from an empty FlashSnapMsgBean. A parse
        // that gives null is also replaced by an empty bean.
        String attachStr = anchor.getAttachStr();
        if (!TextUtils.isEmpty(attachStr)) {
            anchorFlashSnapMsg = JSON.parseObject(attachStr, FlashSnapMsgBean.class);
        } else {
            Map<String, Object> remoteExtension = anchor.getRemoteExtension();
            if(remoteExtension != null){
                String flashSnapStr = (String) remoteExtension.get("flashSnap");
                anchorFlashSnapMsg =  JSON.parseObject(flashSnapStr, FlashSnapMsgBean.class);
                if (anchorFlashSnapMsg == null) {
                    anchorFlashSnapMsg = new FlashSnapMsgBean();
                }
            }else{
                anchorFlashSnapMsg = new FlashSnapMsgBean();
            }
        }

        // The anchor's property is mapped to this message's property by getSendProperty. The
        // original id, thumbnail URL and content are copied over unchanged.
        int property = getSendProperty(anchorFlashSnapMsg.getProperty(), anchorFlashSnapMsg);
        String originalFsId = anchorFlashSnapMsg.getOriginalFsId();
        String originalFsThumbUrl = anchorFlashSnapMsg.getOriginalFsThumbUrl();
        String originalFsContent = anchorFlashSnapMsg.getOriginalFsContent();
        flashSnapMsgBean.setType(Integer.parseInt(String.valueOf(message.getMsgType().getValue())));
        // Message type 104 goes both into the bean and into the SDK subtype, and content is set to
        // 1. The bean's type field holds the SDK message type value.
        flashSnapMsgBean.setMessageType(104);
        flashSnapMsgBean.setProperty(property);
        flashSnapMsgBean.setContent(1);
        flashSnapMsgBean.setUid(Long.parseLong(UserManager.selectUid()));
        flashSnapMsgBean.setSelfie(UserManager.selectCurrentUser().getSelfie());
        flashSnapMsgBean.setOriginalFsId(originalFsId);
        flashSnapMsgBean.setOriginalFsThumbUrl(originalFsThumbUrl);
        flashSnapMsgBean.setOriginalFsContent(originalFsContent);
        message.setSubtype(104);
        // The same map is set as both the remote and local extension. saveLocalErrorMessageWithTip
        // later replaces the local one with a map holding only extra_disable_resend.
        map.put("flashSnap", JSON.toJSONString(flashSnapMsgBean));
        message.setRemoteExtension(map);
        message.setLocalExtension(map);

        // 聊天状态可能尚未返回，此时按非AI会话处理
        if (Boolean.TRUE.equals(canChat) && Boolean.TRUE.equals(isAiSecretary)) {
            // A counted AI session sends only while remainChatCount is above zero. Otherwise the
            // message fails locally with the server-supplied tips text.
            if (remainChatCount > 0) {
                sendQAMessageNormal(message);
            } else {
                saveLocalErrorMessageWithTipQA(message, tips);
            }
        } else {
            // The permissionType rules are: 5 always sends. 4 sends once hasReply is true and
            // otherwise checks history first. 6 fails with the close-friend tip. Any other value,
            // including 0 before the permission response, fails with the attention tip.
            switch (permissionType) {
                case 5:
                    sendMessageNormal(message);
                    break;
                case 4:
                    if (hasReply){
                        sendMessageNormal(message);
                    } else {
                        currentMessage = message;
                        queryMessageListByTypes(message);
                    }
                    break;
                case 6:
                    saveLocalErrorMessageWithTip(message, R.string.you_are_not_the_person_who_has_opened_his_close_friend);
                    break;
                default:
                    saveLocalErrorMessageWithTip(message, R.string.you_are_not_the_person_who_has_opened_his_attention);
                    break;
            }
        }
        // Always returns true, whichever path handled the message, including blocked ones.
        return true;
    }

    /**
     * Maps the anchor's property pairwise by whether the anchor's initUid equals the current user
     * id, compared as strings: 1 or 7 gives 2 for another user's flash snap and 7 for one's own; 2
     * or 8 gives 3 or 8; 4 or 5 gives 4 or 5; any other value gives 0. For example, an anchor with
     * property 1 started by the other user gives 2.
     */
    private int getSendProperty(int property, FlashSnapMsgBean anchorFlashSnapMsg) {
        switch (property) {
            case 1:
            case 7:
                if (!String.valueOf(anchorFlashSnapMsg.getInitUid()).equals(UserManager.selectUid())) {
                    return 2;
                } else {
                    return 7;
                }
            case 2:
            case 8:
                if (!String.valueOf(anchorFlashSnapMsg.getInitUid()).equals(UserManager.selectUid())) {
                    return 3;
                } else {
                    return 8;
                }
            case 4:
            case 5:
                if (!String.valueOf(anchorFlashSnapMsg.getInitUid()).equals(UserManager.selectUid())) {
                    return 4;
                } else {
                    return 5;
                }
        }
        return 0;
    }



    /**
     * A message the customization refuses is replaced by a local tip reading "该消息无法发送", stored as
     * successful and never sent. An allowed message gets team @-push options, a possible robot
     * conversion and push content, and is then sent. Both branches show the message and reset the
     * @-mention state.
     */
    private void sendMessageNormal(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            // 替换发送的消息为Tip，仅本地显示
            message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            message.setContent("该消息无法发送");
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        } else {
            appendTeamMemberPush(message);
            // changeToRobotMsg may return a new message object, so the reassigned message is the
            // one that gets push config, is sent and is shown.
            message = changeToRobotMsg(message);
            appendPushConfig(message);
            // Copied to a variable that is never reassigned, so the anonymous callback can refer
            // to the message that was sent.
            IMMessage msg = message;
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    // Only failures are handled, and only the code checked in
                    // sendFailWithBlackList changes anything. Success and exceptions do nothing
                    // here.
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }

        // 更新界面
        messageListPanel.onMsgSend(message);

        if (aitManager != null) {
            aitManager.reset();
        }

    }

    /**
     * Same flow as sendMessageNormal, but the content is also posted to the AI chat endpoint
     * before the SDK send. When that post succeeds, the chat status is fetched again, which
     * refreshes remainChatCount for the next send.
     */
    private void sendQAMessageNormal(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            // 替换发送的消息为Tip，仅本地显示
            message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            message.setContent("该消息无法发送");
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        } else {
            appendTeamMemberPush(message);
            message = changeToRobotMsg(message);
            appendPushConfig(message);
            aiChat(message);
            IMMessage msg = message;
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }

        // 更新界面
        messageListPanel.onMsgSend(message);

        if (aitManager != null) {
            aitManager.reset();
        }

    }
    /**
     * Shows a blocked send as two local-only messages. The original is stored as an outgoing
     * failed message with unread count and push off, and its local extension is replaced by
     * extra_disable_resend set to true. After it comes a successful tip whose text comes from the
     * given string resource. Both are stored with notify off and added to the list directly, in
     * that order.
     */
    private void saveLocalErrorMessageWithTip(IMMessage message, int resId) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        Map<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);

        IMMessage errorTip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        errorTip.setContent(getString(resId));
        errorTip.setDirect(MsgDirectionEnum.Out);
        errorTip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig tipConfig = new CustomMessageConfig();
        tipConfig.enableUnreadCount = false;
        tipConfig.enablePush = false;
        errorTip.setConfig(tipConfig);
        NIMClient.getService(MsgService.class).saveMessageToLocal(errorTip, false);
        messageListPanel.onMsgSend(errorTip);
    }
    /**
     * Same as saveLocalErrorMessageWithTip, except that the tip text is the tips string from the
     * last chat-status response.
     */
    private void saveLocalErrorMessageWithTipQA(IMMessage message, String tips) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        Map<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);

        IMMessage errorTip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        errorTip.setContent(tips);
        errorTip.setDirect(MsgDirectionEnum.Out);
        errorTip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig tipConfig = new CustomMessageConfig();
        tipConfig.enableUnreadCount = false;
        tipConfig.enablePush = false;
        errorTip.setConfig(tipConfig);
        NIMClient.getService(MsgService.class).saveMessageToLocal(errorTip, false);
        messageListPanel.onMsgSend(errorTip);
    }


    /**
     * Only team sessions with at least one @-mentioned member get a member push option. It forces
     * a push of the message content to exactly those members.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        boolean needPush = false;

        if (sessionType == SessionTypeEnum.Team) {
            // 检查是否需要发推送
            List<String> pushList = aitManager.getAitTeamMember();
            if (pushList != null && !pushList.isEmpty()) {
                needPush = true;
            }

            if (needPush) {
                MemberPushOption memberPushOption = new MemberPushOption();
                memberPushOption.setForcePush(true);
                memberPushOption.setForcePushContent(message.getContent());
                memberPushOption.setForcePushList(pushList);
                message.setMemberPushOption(memberPushOption);
            }
        }

    }

    /**
     * Without a push content provider the message is left unchanged. With one, push content is set
     * only when non-empty and the payload only when non-null.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider contentProvider = NimUIKitImpl.getCustomPushContentProvider();
        if (contentProvider != null) {
            String content = contentProvider.getPushContent(message);
            Map<String, Object> payload = contentProvider.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    /**
     * Only code 7101 is handled. The failed message is marked successful and updated in the SDK,
     * the list is refreshed, and a local tip with black_list_send_tip follows. Unlike the other
     * local tips, it is saved with notify on and push enabled, and it is not passed to onMsgSend.
     */
    private void sendFailWithBlackList(int code, IMMessage msg) {
        if (code == 7101) {
            // 更新MessageItem，并在本地插入黑名单提示
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();
            msg = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            msg.setContent(getActivity().getString(R.string.black_list_send_tip));
            msg.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            config.enablePush = true;
            msg.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
        }
    }

    // 如果是与机器人的会话或@了机器人，转换为机器人消息
    private IMMessage changeToRobotMsg(IMMessage message) {
        // Returns the message unchanged when @-mentions are off or it is already a robot message.
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        if (isChatWithRobot()) {
            // In a robot session only text messages with non-null content are converted, and the
            // robot account is the session id. Empty content becomes a single space, so the robot
            // message has non-empty text. Non-text messages pass through unchanged.
            if (message.getMsgType() == MsgTypeEnum.text
                    && message.getContent() != null) {
                String content = "";
                if (!"".equals(message.getContent())) {
                    content = message.getContent();
                } else {
                    content = " ";
                }
                message = MessageBuilder.createRobotMessage(
                        message.getSessionId(),
                        message.getSessionType(),
                        message.getSessionId(),
                        content, "01", content, null, null);

            }
        } else {
            // Outside a robot session, conversion happens only if a robot was @-mentioned. The
            // display content keeps the full text, while the text for the robot has the robot's @
            // string removed, with a single space if nothing is left.
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }
            String content = message.getContent();
            String text = aitManager.removeRobotAitString(content, robotAccount);
            if ("".equals(text)) {
                text = " ";
            }
            message = MessageBuilder.createRobotMessage(
                    message.getSessionId(),
                    message.getSessionType(),
                    robotAccount,
                    content,
                    "01", text, null, null);

        }

        return message;
    }

    private boolean isChatWithRobot() {
        // True when the robot info provider knows the session account as a robot.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages in view when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-click on messages is blocked while a voice recording is in progress.
        return !inputPanel.isRecording();
    }


    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        // Only in session mode does a footer click read the clicked message's robot attachment and
        // insert an @ of that robot at the current cursor position.
        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // While this fragment is visible, the SDK is told which session is on screen; onPause
        // clears it with MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    private void upEmoji(String index, String name) {
        // Records the picked emoji's code and name on the server with no loading dialog. The
        // response is only logged.
        HttpRequests.postWithType("emoji/history/record", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                Log.e("--------", "---" + stringBaseResponse.getMessage());
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", index), new Param("name", name));
    }

    public void refreshMessage(IMMessage iMMessage) {
        // Checks for null because the panel exists only after parseIntent has run.
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(iMMessage);
        }
    }

    /**
     * Cached RECORD_AUDIO state. The input panel's synchronous check updates it, and so do the
     * asynchronous callbacks of requestAudioPermission.
     */
    private boolean isHasAudioPermission;

    @SuppressLint("CheckResult")
    public void requestAudioPermission(){
        // A grant counts only when all requested permissions are granted. A denial sets the flag
        // false and opens the app's system settings page.
        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            isHasAudioPermission = true;
                        } else {
                            isHasAudioPermission = false;
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        isHasAudioPermission = false;
                        SettingsUtils.openAppSettings(getActivity());
                    }
                });
    }

    public boolean isHasAudioPermission(){
        // The request started here finishes later, so this call returns the value as it stood
        // before the request, which is false.
        if (!isHasAudioPermission){
            requestAudioPermission();
        }
        return isHasAudioPermission;
    }

    private EmoticonPickerView emoticonPickerView;
    public void getNewEmoji() {
        // Loads the user's emoji history and passes the parsed StickerItem list to the picker
        // found in onActivityCreated.
        HttpRequests.getWithType("emoji/history/get", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<StickerItem> stickers = JSON.parseArray(response.getData(), StickerItem.class);
                emoticonPickerView.listData(stickers);
            }
        }, 2);
    }
    /**
     * One session id per build environment. getPanelQuestion picks the one for the current
     * environment and compares it with sessionId.
     */
    private String devXIAOFU = "5113d635598cab9699b47d7d872b4235";
    private String testXIAOFU = "12131613119d4d0a44d70d1e2ab507be";
    private String lineXIAOFU = "5c0c8b391399d947ab8e8fc8";
    /**
     * 默认问题
     */
    public void getPanelQuestion(int onlyType) {
        // Fetches preset questions for the given showType. Whatever the session, the list is
        // handed to the input panel. In the matching session, the panel is also shown when this
        // user's cached question key is non-empty and the panel has not been closed.
        HttpRequests.postWithType("xfFaqs/list", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<QuestionBean> questions = JSON.parseArray(response.getData(), QuestionBean.class);
                String aiXiaoFuYunXinId = "";
                if (EnvironmentUtils.isDevEnv()) {
                    aiXiaoFuYunXinId = devXIAOFU;
                }else if(EnvironmentUtils.isTestEnv()){
                    aiXiaoFuYunXinId = testXIAOFU;
                }else if (EnvironmentUtils.isReleaseEnv() || EnvironmentUtils.isPreEnv()){
                    aiXiaoFuYunXinId = lineXIAOFU;
                }
                if (sessionId.equals(aiXiaoFuYunXinId)) {
                    String cache = PrefsHelper.getInstance().getValue(UserManager.selectUid() + CacheKeys.QUESTION_CACHE, "");
                    Boolean shouKnow = PrefsHelper.getInstance().getValue(CacheKeys.QUESTION_PANEL_CLOSED, Boolean.FALSE);
                    if (!TextUtils.isEmpty(cache) && !shouKnow) {
                        inputPanel.isShowQuestion(true);
                    }
                }
                inputPanel.initQuestionList(getActivity(), questions, (index, message, answer) -> {
                    // A tapped question is answered through the host activity, with endpoint
                    // "xfFaqs/reply", only when that host is a P2PMessageActivity.
                    if (getActivity() instanceof P2PMessageActivity) {
                        ((P2PMessageActivity) getActivity()).replyQuestion(sessionId, message, answer, UserManager.selectUid(), "xfFaqs/reply");
                    }
                }, v -> {
                    inputPanel.isShowQuestion(false);
                    // The closed flag is stored under a key without the user id, unlike the
                    // per-user question cache key read above.
                    PrefsHelper.getInstance().putValue(CacheKeys.QUESTION_PANEL_CLOSED, Boolean.TRUE);
                });
            }
        }, 2, new Param("showType", onlyType));
    }


    private void aiChat(IMMessage message) {
        // Posts the message text to the AI chat endpoint with no loading dialog. Success fetches
        // the chat status again.
        HttpRequests.postWithType("ai/chat", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getChatStatus();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("message", message.getContent()));

    }

    private void getChatStatus() {
        HttpRequests.getWithType("ai/chat/status", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty data keeps the previous values. Missing JSON keys give null for the
                // Boolean fields and 0 for remainChatCount, as fastjson does.
                if (!TextUtils.isEmpty(response.getData())) {
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    canChat = jsonObject.getBoolean("canChat");
                    isAiSecretary = jsonObject.getBoolean("isAiSecretary");
                    remainChatCount = jsonObject.getIntValue("remainChatCount");
                    tips = jsonObject.getString("tips");
                }

            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("targetYunXinId", sessionId));

    }

    /**
     * Filled by getChatStatus. The flags are boxed, so null means the status is not known yet, and
     * sendMessage tests them with Boolean.TRUE.equals.
     */
    private int remainChatCount;
    private Boolean isAiSecretary;
    private Boolean canChat;
    private String tips;

    /**
     * Set from the isCrony field of the chat-permission response, 0 when missing.
     */
    public int isCrony;

    /**
     * 交友权限状态
     */
    private void requestChatPermission() {
        // Fetches how this user may message the session account. Error code 12001 is intercepted:
        // the input panel is marked forbidden and shows the server's message, or an empty string,
        // and then the base error handling still runs.
        HttpRequests.postWithType("user/getChatPermission", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> t) {
                // The data string is parsed twice, once per field. A missing field reads as 0.
                permissionType = JSON.parseObject(t.getData()).getIntValue("permissionType");
                isCrony = JSON.parseObject(t.getData()).getIntValue("isCrony");
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                if (code == 12001) {
                    String message = response.getMessage();
                    if (inputPanel != null){
                        inputPanel.setForbidden(true);
                        inputPanel.setMsg(TextUtils.isEmpty(message)?"":message);
                    }
                }
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{12001};
            }
        }, 2, new Param("yunXinId", sessionId));
    }
    /**
     * 0 until the first permission response arrives. The notification observer refreshes it
     * afterwards.
     */
    private int permissionType;
}

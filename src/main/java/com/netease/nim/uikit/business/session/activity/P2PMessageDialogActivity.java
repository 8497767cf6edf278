/*
 * Shows a one-to-one chat as a centred dialog-sized window, with a fragment for the messages and a
 * top bar that carries the peer's name and a menu. The static start method launches it. onCreate
 * sizes the window, registers for bus events and calls reCreate, which loads the peer's name,
 * shows online state and subscribes to contact, user-info, online-state and custom-notification
 * changes. onNewIntent and onDestroy undo those subscriptions in matching pairs. Close-friend
 * status lives in isCrony and is mirrored into the fragment; server calls change it and broadcast
 * a RefreshFriendsEvent.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.fragment.MessageFragment2;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.P2PMoreDialog;
import com.netease.nim.uikit.common.ui.dialog.UikitBaseSureDialog;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.common.customview.NewTopbar;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.eventbus.RefreshFriendsEvent;
import com.lansarix.common.eventbus.ShowServiceBoxReplyDialogEvent;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PMessageDialogActivity extends BaseMessageActivity2 {

    /**
     * Owned here and built by fragment(Intent); the menu, addFriend, removeFriend and
     * replyQuestion all read or write its isCrony and refresh methods.
     */
    private MessageFragment2 fragment;
    private static final String TAG = "P2PMessageActivity";

    /**
     * True between onResume and onStop; showCommandMessage drops notifications while it is false.
     */
    private boolean isResume = false;
    /**
     * Set by start to the application context, not the calling activity's context.
     */
    private static Context mContext;

    private NewTopbar topbar;

    /**
     * Close-friend flag handed to P2PMoreDialog; addFriend sets it to 1 and removeFriend to 2.
     */
    int isCrony;


    @Override
    protected MessageFragment2 fragment(Intent intent) {
        Bundle arguments = intent.getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        fragment = new MessageFragment2();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.nim_dialog_message_activity;
    }


    @Override
    protected void initToolBar() {
        // The "more" menu reads isCrony, and that value comes from the fragment when the menu
        // opens.
        topbar = (NewTopbar) findViewById(R.id.topbar);
        topbar.setOnClickTopbarRightListener(new NewTopbar.OnTopbarRightClickListener() {
            @Override
            public void onClickTopbarRight() {
                if (fragment != null) {
                    // The fragment's flag is copied in first, so the dialog reflects any change
                    // the fragment made since the last addFriend or removeFriend.
                    isCrony = fragment.isCrony;
                }
                // these accounts get no "more" menu
                if (!sessionId.equals("218326c9e6355aef4e4a249f41472a47")
                        && !sessionId.equals("92657a93e8aece05c2226445cfef264b")
                        && !sessionId.equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                    // Each menu choice acts on the current sessionId, so after onNewIntent
                    // switches the peer, the menu targets the new one.
                    new P2PMoreDialog(P2PMessageDialogActivity.this, isCrony, new P2PMoreDialog.P2PMoreDialogListener() {

                        @Override
                        public void onPersonalDetail() {
                            NavigationUtils.openPersonalDetail(P2PMessageDialogActivity.this, sessionId);
                        }

                        @Override
                        public void onSetCloseFriend() {
                            addFriend(sessionId);
                        }

                        @Override
                        public void onCancelCloseFriend() {
                            // Removing a close friend needs a confirmation click; declining in
                            // onOut does nothing.
                            new UikitBaseSureDialog(P2PMessageDialogActivity.this, "提示", "确定取消密友？", new UikitBaseSureDialog.BaseSureDialogListener() {
                                @Override
                                public void onAgree() {
                                    if (sessionId != null) {
                                        removeFriend(sessionId);
                                    }
                                }

                                @Override
                                public void onOut() {

                                }
                            }).show();
                        }

                        @Override
                        public void onReport() {
                            NavigationUtils.openReport(P2PMessageDialogActivity.this, sessionId);
                        }

                    }).show();
                }

            }
        });
    }


    /**
     * Sizes the window to a fraction of the screen using integer division before multiplying. For
     * example, a 1080 by 1920 screen gives 1080 / 10 * 9 = 972 wide and 1920 / 10 * 8 = 1536 high.
     */
    private void setWindowSize() {
        android.view.Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();// 获取对话框当前的参数值
        layoutParams.width = ScreenUtils.getScreenWidth(this) / 10 * 9;
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 10 * 8;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.normal_dialog_anim);
    }

    /**
     * Each of these three bus events closes the chat window. They arrive on the main thread
     * because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowServiceBoxReplyDialog(ShowServiceBoxReplyDialogEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lookAround(Move2LocationEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveToTerritoryEvent(MoveToTerritoryEvent event) {
        finish();
    }


    /**
     * Sends content to account as a P2P text message. Only when the send succeeds does it refresh
     * the fragment with that message and post id and uid to url. On failure or exception nothing
     * is posted and nothing is shown, and the HTTP result is ignored.
     */
    public void replyQuestion(String account, String content, final String id, final String uid, final String url) {
        final IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, content);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (fragment != null) {
                    fragment.refreshMessage(message);
                }
                HttpRequests.postWithType(url, new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    public void onSuccess(BaseResponse<String> model) {

                    }

                }, 2, new Param("id", id), new Param("uid", uid));
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }

    /**
     * Any friend or blacklist change recomputes the title from UserInfoHelper, whichever accounts
     * are listed, since the display name can depend on friend status.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };


    /**
     * Fills the subtitle from the online-state provider only when online state is enabled.
     * Otherwise the subtitle is left as it is.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    /**
     * Reacts only when the changed set includes the current peer.
     */
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (accounts.contains(sessionId)) {
                displayOnlineState();
            }
        }
    };

    //接收到自定义消息的响应

    Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Notifications for other sessions, or ones that are not P2P, are dropped here;
            // showCommandMessage also needs the activity to be resumed.
            Log.e(TAG, "onEvent: ");
            // 处理自定义通知消息
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    /**
     * Packs the peer account, customization and optional anchor message into the intent. With
     * CLEAR_TOP and SINGLE_TOP, an instance already on top receives onNewIntent instead of a new
     * instance being created.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext = context.getApplicationContext();
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the status bar is drawn transparent by the window itself. Older
        // versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(0x00000000);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Held through a WeakReference, so the stack does not keep a finished activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Registration is needed before the @Subscribe methods get events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // reCreate reads sessionId, which the super.onCreate call above has to have set up.
        // setWindowSize then overrides the window attributes.
        reCreate();
        setWindowSize();
    }



    /**
     * One flag drives both directions, so the user-info, custom-notification and contact observers
     * are always registered or removed together.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * When online state is disabled, this does nothing in either direction, which matches reCreate
     * never having registered the listener.
     */
    private void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * Every observer compares against the sessionId field at event time, so calling this after
     * initFromIntent binds all of them to the new peer.
     */
    private void reCreate() {
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters everything onCreate and reCreate registered, so the SDK and UIKit
        // observables do not keep calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        registerOnlineStateChangeListener(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String account = intent.getStringExtra("account");
        // Runs only when both the old and new accounts are non-empty and differ. Reopening the
        // same peer, or an intent without an account, leaves the current session untouched.
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(account) && !sessionId.equals(account)) {
            // Observers are removed before initFromIntent switches the session and added back by
            // reCreate, so each is registered exactly once.
            registerObservers(false);
            registerOnlineStateChangeListener(false);
            initFromIntent(intent);
            reCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }


    private UserInfoObserver uinfoObserver;

    /**
     * Built lazily and kept in the field, so the same instance can later be passed to
     * unregisterUserInfoObserver.
     */
    private void registerUserInfoObserver() {
        if (uinfoObserver == null) {
            uinfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // Refetches the name only when the changed accounts include the current peer.
                    if (accounts.contains(sessionId)) {
                        requestBuddyInfo();
                    }
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, false);
        }
    }

    /**
     * Picks the title from a fallback chain. The async result's name is used if the call succeeded
     * and the name is non-empty; otherwise the provider's cached user info name, if any; otherwise
     * the generic "user" string. If the async result is null, the title is left unchanged.
     */
    private void requestBuddyInfo() {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(sessionId, new SimpleCallback<UserInfo>() {
            @Override
            public void onResult(boolean success, UserInfo result, int code) {
                if (result == null) {
                    return;
                }

                if (success && !TextUtils.isEmpty(result.getName())) {
                    setTitle(result.getName());
                } else {
                    UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(sessionId);
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                        String name = userInfo.getName();
                        setTitle(name);
                    } else {
                        setTitle(ResourceUtils.getString(R.string.user));
                    }
                }
            }
        });
    }

    /**
     * Marks cronyId as a close friend on the server. On success it sets both this activity's and
     * the fragment's flag to 1, asks other screens to reload friends and shows a toast.
     */
    public void addFriend(String cronyId) {
        HttpRequests.postWithType("contact/addCronyViaYunXin", new BaseObserver<BaseResponse<String>>(null) {

            @Override
            public void onSuccess(BaseResponse<String> model) {
                isCrony = 1;
                fragment.isCrony = 1;
                //刷新联系人列表
                EventBus.getDefault().post(new RefreshFriendsEvent());
                ToastUtils.showToast(P2PMessageDialogActivity.this, "设置密友成功！");
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("yunxinId", cronyId));
    }

    /**
     * The reverse of addFriend: on success it sets both flags to 2 and broadcasts the same refresh
     * event.
     */
    public void removeFriend(String uid) {
        HttpRequests.postWithType("contact/removeCronyViaYunXin", new BaseObserver<BaseResponse<String>>(null) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                ToastUtils.showToast(P2PMessageDialogActivity.this, "取消密友成功！");
                isCrony = 2;
                fragment.isCrony = 2;
                //刷新联系人列表
                EventBus.getDefault().post(new RefreshFriendsEvent());
            }
        }, 2, new Param("yunxinId", uid));
    }

    /**
     * All title updates in this class, including those from observers, end up in the custom top
     * bar rather than the default activity title.
     */
    @Override
    public void setTitle(CharSequence title) {
        topbar.setTopbarTitleText(title.toString());
    }

    /**
     * Parses the notification content as JSON and reads its integer "id", where getIntValue gives
     * 0 when the key is missing. Id 1 is silent; any other id, 0 included, shows the raw content
     * in a toast. Content that is not valid JSON throws inside the try and is ignored.
     */
    protected void showCommandMessage(CustomNotification message) {
        Log.e(TAG, "showCommandMessage: ");
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        Log.e(TAG, "content= " + content);
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            Log.e(TAG, "id= " + id);

            switch (id) {
                case 1:
                    // command id 1 shows no toast
                    break;
                default:
                    ToastUtils.showToast(this, "command: " + content);
                    break;
            }

        } catch (Exception e) {

        }
    }
}

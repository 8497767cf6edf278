/*
 * One-to-one chat screen built on BaseMessageActivity3. fragment(intent) creates the
 * MessageFragment3 from the intent's extras with the P2P session type added. onCreate sets the
 * title from the peer's user info after an asynchronous lookup. replyQuestion sends a text message
 * through the SDK. After the SDK confirms the send, it refreshes the fragment with that message
 * and posts the given id and uid to a server URL.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.session.fragment.MessageFragment3;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

/**
 * 单聊界面：NimUIKit.startP2PSession 打开，显示该会话的消息列表与输入面板
 */
public class P2PMessageActivity extends BaseMessageActivity3 {
    /**
     * Kept so that replyQuestion can refresh it. It stays null until fragment(intent) has run.
     */
    private MessageFragment3 fragment;

    @Override
    protected MessageFragment3 fragment(Intent intent) {
        // The intent's extras, or an empty bundle when there are none, become the fragment
        // arguments with "type" set to P2P.
        Bundle arguments = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        fragment = new MessageFragment3();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    /** 标题为对方的昵称，本地没有资料时先向 SDK 拉取 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback ignores success and code and sets the title in every case, from whatever
        // name UserInfoHelper resolves. sessionId comes from the base class.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(sessionId,
                (success, result, code) -> setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P)));
    }

    /** 把问题作为文本消息发出，发送成功后刷新列表并把回复请求提交到 url */
    public void replyQuestion(String account, String content, final String id, final String uid, final String url) {
        final IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, content);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The guard covers a reply that arrives before the fragment is created.
                if (fragment != null) {
                    fragment.refreshMessage(message);
                }
                // Posted with type 2 and the id and uid parameters. The response body is ignored.
                HttpRequests.postWithType(url, new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> model) {
                    }
                }, 2, new Param("id", id), new Param("uid", uid));
            }

            @Override
            public void onFailed(int code) {
                // A failed send shows the SDK error code in a toast, and the server is not called.
                Toast.makeText(P2PMessageActivity.this, "发送失败：" + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception gives a toast with no code, and the server is not called.
                Toast.makeText(P2PMessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Team chat screen. It uses the same layout and fragment setup as the one-to-one screen but with
 * the Team session type. The title is set once in onCreate, synchronously from UserInfoHelper,
 * without waiting for any lookup.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.session.fragment.MessageFragment3;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 群聊界面：NimUIKit.startTeamSession 打开，显示该群的消息列表与输入面板
 */
public class TeamMessageActivity extends BaseMessageActivity3 {
    @Override
    protected MessageFragment3 fragment(Intent intent) {
        Bundle arguments = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // This session type is the only difference from the P2P arguments.
        arguments.putSerializable("type", SessionTypeEnum.Team);
        MessageFragment3 fragment = new MessageFragment3();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    /** 标题为群名 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sessionId comes from the base class and is read only after super.onCreate has run.
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.Team));
    }
}

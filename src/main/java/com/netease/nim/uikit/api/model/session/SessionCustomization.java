/*
 * Serializable per-session settings: background, sticker flag, input-panel actions and title-bar
 * buttons, plus two hooks that subclasses can override.
 */
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话窗口定制：输入面板的 actions、标题栏按钮、背景
 */
public class SessionCustomization implements Serializable {
    public String backgroundUri;
    public int backgroundColor;
    public boolean withSticker;
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;

    /**
     * Serializing a customization also serializes its actions and these buttons, so the fields of
     * their subclasses must be serializable too.
     */
    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public boolean isAllowSendMessage(IMMessage message) {
        // By default every message is allowed.
        return true;
    }
}

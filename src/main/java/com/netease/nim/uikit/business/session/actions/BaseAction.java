/*
 * Base for input-panel actions. Each action has an icon, a title resource, a position index and a
 * Container that supplies the activity, the session and the message proxy. Subclasses start
 * activities with makeRequestCode and send through sendMessage. setContainer must be called before
 * any getter or sendMessage is used, and setIndex before makeRequestCode.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * 输入面板“更多”里的一个操作。requestCode 高位带上操作序号，结果由 InputPanel 按序号分发回来
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    /**
     * Transient, so the index and container are reset to 0 and null after deserialization and must
     * be set again.
     */
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        // The getters read the container's fields directly, so the container must already be set.
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        // A null message is dropped silently.
        if (message != null) container.proxy.sendMessage(message);
    }

    protected int makeRequestCode(int requestCode) {
        // Only codes 0 to 255 are accepted, because the upper bits carry the action position.
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        // The index is stored plus one so that position 0 still sets a high bit. For example,
        // index 2 with code 1 gives (3 << 8) + 1 = 769.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}

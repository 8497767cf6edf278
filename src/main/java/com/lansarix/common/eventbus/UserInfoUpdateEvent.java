/*
 * Event carrying the updated current-user bean; the reference is stored as given and returned by
 * getUserBean.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 当前用户信息已更新
 */
public class UserInfoUpdateEvent extends BaseEvent {
    private final UserBean userBean;

    public UserInfoUpdateEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }
}

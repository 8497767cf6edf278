package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 登录事件
 */
public class LoginEvent extends BaseEvent {
}

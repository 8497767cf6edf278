package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 退出事件
 */

public class LogoutEvent extends BaseEvent {

}

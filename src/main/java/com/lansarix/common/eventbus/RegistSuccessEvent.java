package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 注册成功
 */
public class RegistSuccessEvent extends BaseEvent {
}

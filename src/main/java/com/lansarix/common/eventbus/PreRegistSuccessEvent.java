package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 预注册成功
 */
public class PreRegistSuccessEvent extends BaseEvent {
}

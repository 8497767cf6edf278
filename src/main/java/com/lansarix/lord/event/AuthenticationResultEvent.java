package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 身份验证结果
 */
public class AuthenticationResultEvent extends BaseEvent {
}

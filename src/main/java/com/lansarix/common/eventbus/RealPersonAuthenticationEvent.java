package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 真人认证成功通知
 */

public class RealPersonAuthenticationEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 验证状态变更通知
 */
public class VerifyStateChangedEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 物流状态变更通知
 */
public class LogisticsChangeEvent extends BaseEvent {
}

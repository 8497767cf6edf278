package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 订单状态变更通知
 */
public class OrderChangeEvent extends BaseEvent {
}

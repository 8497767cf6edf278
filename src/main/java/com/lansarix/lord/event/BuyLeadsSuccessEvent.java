package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 购买线索成功发出去的一个事件
 */
public class BuyLeadsSuccessEvent extends BaseEvent {
}

package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 购买线索需要kyc认证对应的事件
 */
public class BuyLeadsKYCAuthEvent extends BaseEvent {
}

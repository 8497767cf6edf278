package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 资产变更通知
 */
public class BalanceChangeEvent extends BaseEvent {
}

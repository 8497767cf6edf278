package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 钻石更新通知
 */

public class UpdateDiamondEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 批量部署完成
 */

public class MultiOccupyEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 作品发布成功
 */

public class ProductionChangedEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 批量发布领地完成
 */

public class MultiPublishEvent extends BaseEvent {
}

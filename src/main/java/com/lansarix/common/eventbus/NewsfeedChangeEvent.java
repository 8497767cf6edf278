package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 领地发布通知
 */

public class NewsfeedChangeEvent extends BaseEvent {
}

package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 刷新列表事件
 */

public class RefreshFeedListEvent extends BaseEvent {
}

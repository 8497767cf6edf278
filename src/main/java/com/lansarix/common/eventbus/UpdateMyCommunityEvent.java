package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 刷新我的社群数据
 */

public class UpdateMyCommunityEvent extends BaseEvent {
}

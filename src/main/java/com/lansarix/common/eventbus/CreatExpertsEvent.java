package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 创建专家专用事件
 */
public class CreatExpertsEvent extends BaseEvent {
}

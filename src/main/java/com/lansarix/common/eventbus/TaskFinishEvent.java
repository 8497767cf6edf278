package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 任务完成通知
 */

public class TaskFinishEvent extends BaseEvent {
}

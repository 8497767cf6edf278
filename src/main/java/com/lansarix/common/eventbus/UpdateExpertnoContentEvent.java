package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 修改无版权的文章
 */
public class UpdateExpertnoContentEvent extends BaseEvent {
}

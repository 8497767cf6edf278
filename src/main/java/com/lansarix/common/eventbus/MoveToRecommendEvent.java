package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 切换到推荐界面
 */

public class MoveToRecommendEvent extends BaseEvent {

}

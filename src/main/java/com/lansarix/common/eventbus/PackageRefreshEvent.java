package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 升级包通知
 */
public class PackageRefreshEvent extends BaseEvent{
}

/*
 * Empty BaseEvent subclass with no data; only its type matters.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

public class RechargeLoadingDismissEvent extends BaseEvent {
    //关闭充值加载对话框的事件
}

/*
 * Field-less BaseEvent subclass; only its class tells receivers what happened.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 显示服务箱快捷回复的dialog
 */
public class ShowServiceBoxReplyDialogEvent extends BaseEvent {
    public ShowServiceBoxReplyDialogEvent() {
    }
}

/*
 * Event for the free trial package that carries one flag, which must be given at construction,
 * telling the receiver whether to jump to the personal center page.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 免费体验包事件
 */

public class GuestPackageEvent extends BaseEvent {

    /**
     * 是否跳转到个人中心页面
     */
    private boolean skipPersonalCenter;

    public boolean isSkipPersonalCenter() {
        return skipPersonalCenter;
    }

    public void setSkipPersonalCenter(boolean skipPersonalCenter) {
        this.skipPersonalCenter = skipPersonalCenter;
    }

    public GuestPackageEvent(boolean skipPersonalCenter) {
        this.skipPersonalCenter = skipPersonalCenter;
    }
}

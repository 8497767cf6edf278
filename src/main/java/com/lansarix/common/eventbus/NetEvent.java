/*
 * Network change notice with two public flags, fixed by the constructor: whether a network is
 * available and whether it is Wi-Fi.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 网络变化通知
 */
public class NetEvent extends BaseEvent{
    public boolean netWorkEnable;
    public boolean isWIFI;

    public NetEvent(boolean netWorkEnable, boolean isWIFI) {
        this.netWorkEnable = netWorkEnable;
        this.isWIFI = isWIFI;
    }
}

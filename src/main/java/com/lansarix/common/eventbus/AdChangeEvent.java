/*
 * Event that carries one int type code describing an advert change, read back through getType.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 广告变化（type：1 新增 2 修改 3 删除等）
 */
public class AdChangeEvent extends BaseEvent {
    private final int type;

    public AdChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

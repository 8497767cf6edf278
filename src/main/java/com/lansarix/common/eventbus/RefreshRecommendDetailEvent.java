/*
 * A BaseEvent subclass holding one int type. No constructor takes that value, so it reads 0 until
 * setType is called.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 用户展示详情推荐的阵地发生了变化
 * */
public class RefreshRecommendDetailEvent extends BaseEvent {

    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Event that holds one int code, read through getCode.
 */
package com.lansarix.lord.event;

/**
 * 刷新 leads 列表/详情
 */
public class LeadsRefreshEvent {

    private int code;

    public LeadsRefreshEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * A BaseEvent that hands a selected year and, optionally, a request type to its listeners; both
 * are plain strings passed through unchanged.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

public class ParamEvent extends BaseEvent {

    private String curSelYear;//当前选择的年份
    private String reqType; //请求类型

    public String getCurSelYear() {
        return curSelYear;
    }

    public String getReqType() {
        return reqType;
    }

    public void setCurSelYear(String curSelYear) {
        this.curSelYear = curSelYear;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    /**
     * Leaves reqType null, so receivers must handle a missing request type.
     */
    public ParamEvent(String curSelYear) {
        this.curSelYear = curSelYear;
    }

    public ParamEvent(String curSelYear, String reqType) {
        this.curSelYear = curSelYear;
        this.reqType = reqType;
    }
}

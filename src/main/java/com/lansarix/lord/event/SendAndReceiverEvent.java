/*
 * A serializable BaseEvent holding one message's content, a count with its unit, a nickname, a
 * total-beans string and a flag. Fields are public and also reachable through getters and setters,
 * so code may read or write them either way.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

import java.io.Serializable;

public class SendAndReceiverEvent extends BaseEvent implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable for as long as this
     * value stays the same.
     */
    private static final long serialVersionUID = 842969078124069530L;
    public String content;//内容
    public String unit;
    public int size;  //数量
    public String nickName;
    public String totalBeans;
    public String flag;
    /**
     * Argument order is content, size, unit, nickName, totalBeans, flag, which differs from the
     * field order, so callers must pass size before unit.
     */
    public SendAndReceiverEvent(String content, int size,String unit, String nickName, String totalBeans,String flag) {
        super();
        this.content = content;
        this.size = size;
        this.flag = flag;
        this.unit = unit;
        this.nickName = nickName;
        this.totalBeans = totalBeans;
    }

    public String getContent() {
        return content;
    }

    public String getFlag() {
        return flag;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSize() {
        return size;
    }

    public String getTotalBeans() {
        return totalBeans;
    }

    public String getUnit() {
        return unit;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalBeans(String totalBeans) {
        this.totalBeans = totalBeans;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}

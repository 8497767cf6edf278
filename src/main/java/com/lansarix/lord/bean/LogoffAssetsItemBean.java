/*
 * Holds one text entry with a boxed Integer status that stays null until set. toString prints both
 * fields and shows null for any unset one.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class LogoffAssetsItemBean implements Serializable {
    private static final long serialVersionUID = -81123116798698359L;
    private String content;
    /**
     * Boxed, so an unset status reads as null instead of 0.
     */
    private Integer status;

    public String getContent() {
        return content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "LogoffAssetsItemBean{" +
                "content='" + content + '\'' +
                ", status=" + status +
                '}';
    }
}

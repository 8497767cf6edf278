/*
 * Serializable pair of an int apid and a nickname string, with plain getters and setters and a
 * fixed serialVersionUID.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 自定义消息里的businessdata
 */

public class BusinessData implements Serializable {
    private static final long serialVersionUID = -7189868305417465336L;

    private int apid;
    private String nickname;

    public int getApid() {
        return apid;
    }

    public void setApid(int apid) {
        this.apid = apid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

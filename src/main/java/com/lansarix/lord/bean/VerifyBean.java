/*
 * Carries a ticket ID and a token string as one serializable pair, with a toString that prints
 * both.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * @ClassName VerifyBean
 * Description 验证token
 */

public class VerifyBean implements Serializable {


    private static final long serialVersionUID = 960627289723703202L;

    private String ticketId;
    private String token;

    public String getTicketId() {
        return ticketId;
    }

    public String getToken() {
        return token;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Each value is wrapped in single quotes, and a null field prints as the text null, for
     * example ticketId='null'.
     */
    @Override
    public String toString() {
        return "VerifyBean{" +
                "ticketId='" + ticketId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }


}

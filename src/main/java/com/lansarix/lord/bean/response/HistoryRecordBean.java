/*
 * Serializable holder of a nickname plus received and sent totals, each given as a count and an
 * amount, with plain getters and setters and no validation.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class HistoryRecordBean implements Serializable {

    private String nickname;
    /**
     * Counts and amounts arrive as strings, so any arithmetic or sorting needs parsing first, and
     * an unset field stays null rather than zero.
     */
    private String receivedTotalCount;
    private String receivedTotalAmount;
    private String sendTotalCount;
    private String sendTotalAmount;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReceivedTotalCount() {
        return receivedTotalCount;
    }

    public void setReceivedTotalCount(String receivedTotalCount) {
        this.receivedTotalCount = receivedTotalCount;
    }

    public String getReceivedTotalAmount() {
        return receivedTotalAmount;
    }

    public void setReceivedTotalAmount(String receivedTotalAmount) {
        this.receivedTotalAmount = receivedTotalAmount;
    }

    public String getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(String sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public String getSendTotalAmount() {
        return sendTotalAmount;
    }

    public void setSendTotalAmount(String sendTotalAmount) {
        this.sendTotalAmount = sendTotalAmount;
    }

}

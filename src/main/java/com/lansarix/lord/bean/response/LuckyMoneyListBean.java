/*
 * Holds one lucky-money record: amount, date, received content and type. All four are Strings,
 * stored and returned unchanged, so any arithmetic or date handling needs the caller to parse
 * them.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class LuckyMoneyListBean implements Serializable{

    private static final long serialVersionUID = -1057695356027763439L;
    /**
     * Kept as text, so a missing amount stays null instead of reading as 0.
     */
    private String amount;
    private String date;
    private String receivedContent;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getReceivedContent() {
        return receivedContent;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReceivedContent(String receivedContent) {
        this.receivedContent = receivedContent;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one received lucky-money entry: amount, date and the sender's nickname. All three are
 * Strings stored and returned unchanged, so nothing is parsed or formatted here and unset fields
 * stay null.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class LuckyMoneyReceiveListBean implements Serializable{

    private static final long serialVersionUID = -3726625663950929721L;
    private String amount;
    private String date;
    private String sendNickname;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }
}

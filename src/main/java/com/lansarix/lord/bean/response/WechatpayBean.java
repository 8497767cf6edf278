/*
 * Serializable holder for six payment request strings (appid, partnerid, prepayid, nonceStr,
 * timeStamp and sign) with plain getters and setters and no checks.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class WechatpayBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    /**
     * timeStamp is kept as a string, and sign is only stored: nothing here computes it or checks
     * it against the other fields.
     */
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}

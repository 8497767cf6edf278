/*
 * Carries an access token, its expire time and a list of keyword strings in a serializable holder,
 * and toString renders all three fields into one string.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class NLSTokenBean implements Serializable {

    private static final long serialVersionUID = -7348788259640964899L;

    String accessToken;
    List<String> callOwnerKeyWords;
    /**
     * expireTime is a Long, so it is null until set; toString prints it as "null", and callers
     * comparing it with a clock value must check for null before unboxing.
     */
    Long expireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public List<String> getCallOwnerKeyWords() {
        return callOwnerKeyWords;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCallOwnerKeyWords(List<String> callOwnerKeyWords) {
        this.callOwnerKeyWords = callOwnerKeyWords;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        return "NLSTokenBean{" +
                "accessToken='" + accessToken + '\'' +
                ", expireTime=" + expireTime +
                ", callOwnerKeyWords=" + callOwnerKeyWords +
                '}';
    }
}

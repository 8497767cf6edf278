// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    /** 0 none, 1 replace, 2 block locally, 3 send with client anti-spam flag. */
    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}

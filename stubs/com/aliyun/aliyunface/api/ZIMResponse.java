// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface, vendor AAR not served): a verification answer.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}

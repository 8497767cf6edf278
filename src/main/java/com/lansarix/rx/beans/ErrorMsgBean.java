/*
 * Serializable holder of three public fields with no accessors or logic.
 */
package com.lansarix.rx.beans;

import java.io.Serializable;

/**
 * 需要 KYC 认证时服务器返回的错误内容
 */
public class ErrorMsgBean implements Serializable {
    public String user_behavior;
    public int required_kyc_level;
    public String message;
}

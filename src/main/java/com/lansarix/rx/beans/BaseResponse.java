/*
 * Generic reply envelope. The JSON converter fills it from the body, and BaseObserver.onError
 * builds one for transport failures with data left null.
 */
package com.lansarix.rx.beans;

import java.io.Serializable;

/**
 * 服务器返回的统一结构：code、message 和 data。data 按原文保存，由调用者自行解析。
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString, and null appears as the text null.
        return "BaseResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}

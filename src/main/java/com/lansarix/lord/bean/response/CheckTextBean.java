/*
 * Carries a check result: a String code, a message, the checked content and a list of strings in
 * data.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class CheckTextBean implements Serializable {

    /**
     * The code is a String, so compare it with equals; == compares references, and a numeric
     * comparison would need parsing first.
     */
    private String code;
    private String message;
    private String content;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}

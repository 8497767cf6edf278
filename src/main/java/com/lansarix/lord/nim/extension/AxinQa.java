package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * One suggested question of an assistant message (an element of its business_data array).
 */
public class AxinQa implements Serializable {
    private String id;//问题id
    private String question;//问题内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}

/*
 * Holds one frequently asked question as an id, question text and answer through plain get/set
 * fields. It is Serializable, so it can travel in an Intent or Bundle, and InputPanel hands lists
 * of them to QuestionAdapter.
 */
package com.netease.nim.uikit.business.session.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {
    private long id;
    private String question;
    private String answer;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}

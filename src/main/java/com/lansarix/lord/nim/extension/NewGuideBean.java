/*
 * Serializable holder for a guide message's data: a list of questions, each with an id and text.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;
import java.util.List;

/**
 * business_data of a new-user guide message: the questions the user can tap.
 */
public class NewGuideBean implements Serializable {
    /**
     * Null when the data carries no lists key.
     */
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    /**
     * One tappable question of the guide.
     */
    public static class ListsDTO implements Serializable {
        /**
         * Unlike AxinQa, the id here is an int; an absent id reads as 0.
         */
        private int id;//问题id
        private String question;//问题内容

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}

/*
 * Serializable text bean for withdrawal content: a title, content and a nested label/value pair.
 * Both classes override toString to print their fields. The outer one embeds the nested object's
 * own toString, or "null" when it is absent.
 */
package com.lansarix.common.beans.common;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java computes one from the class shape, and changing the class
 * can make older serialized forms unreadable.
 */
public class WithDrawTextBean implements Serializable {

    private String content;
    private IsActivityBean isActivity;
    private String title;

    public String getContent() {
        return content;
    }

    public IsActivityBean getIsActivity() {
        return isActivity;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsActivity(IsActivityBean isActivity) {
        this.isActivity = isActivity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A label and value pair held as plain strings, with no parsing or checks.
     */
    public static class IsActivityBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Wraps each string in single quotes, so a null field prints as 'null'.
            return "IsActivityBean{" +
                    "label='" + label + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // String concatenation calls isActivity's toString when it is set and prints null without
        // quotes when it is not.
        return "WithDrawTextBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isActivity=" + isActivity +
                '}';
    }
}

/*
 * Holds a report reason as two text fields and a list of image URLs; the list is stored and
 * returned by reference and stays null until set.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class ReportReason {
    private String comment;
    private List<String> imageUrl;
    private String text;

    public String getComment() {
        return comment;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}

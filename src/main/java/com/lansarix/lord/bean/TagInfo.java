/*
 * Holds a title, a score as a double and a level as an int, each with a getter and setter.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class TagInfo implements Serializable {

    private String title;
    private double score;
    /**
     * score and level both start at 0; nothing here derives one from the other.
     */
    private int level;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}

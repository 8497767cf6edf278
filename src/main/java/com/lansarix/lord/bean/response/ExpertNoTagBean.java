/*
 * Describes a tag with an int tid, a name, a double score and a selected flag.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ExpertNoTagBean implements Serializable {

    private int tid;
    private String name;
    private double score;
    /**
     * Selection state kept on the bean itself; it starts false and changes only through
     * setSelected, so every holder of the same object sees a toggle.
     */
    private boolean selected;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

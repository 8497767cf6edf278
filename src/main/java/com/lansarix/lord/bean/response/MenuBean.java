/*
 * Serializable menu item holding a title, a subtitle, an int image id, an int category, an icon
 * string and a tips string, with plain accessors and two constructors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class MenuBean implements Serializable {

    private String title;
    private String subtitle;
    /**
     * An int kept separate from the icon string; it reads 0 when unset.
     */
    private int imageId;
    private int category;
    private String icon;
    private String tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public MenuBean() {
    }

    /**
     * Fills only title, subtitle, imageId and category; icon and tips stay null until their
     * setters are called, and the no-arg constructor leaves every field at its default.
     */
    public MenuBean(String title, String subtitle, int imageId, int category) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageId = imageId;
        this.category = category;
    }

}

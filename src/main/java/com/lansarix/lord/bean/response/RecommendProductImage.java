/*
 * Describes one image with a tag, an image URL and an int poster flag, all plain mutable fields
 * with no checks.
 */
package com.lansarix.lord.bean.response;

public class RecommendProductImage {
    /**
     * This field starts with a capital letter, unlike its neighbours; its accessors are still
     * getImageTag and setImageTag.
     */
    private String ImageTag;
    private String img_url;
    private int is_poster;

    public String getImageTag() {
        return ImageTag;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_poster() {
        return is_poster;
    }

    public void setImageTag(String ImageTag) {
        this.ImageTag = ImageTag;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_poster(int is_poster) {
        this.is_poster = is_poster;
    }
}

/*
 * Serializable model of one grid entry, image or video, carrying its URLs, an image size, a
 * violation flag and the bounds of the grid cell it is shown in. The cell bounds are filled in by
 * the preview helper just before the preview opens, not by the constructors. The two constructors
 * differ only in whether the image size is set; every field they leave out stays 0, false or null.
 */
package com.lansarix.lord.widget.ninegridview.bean;

import java.io.Serializable;

public class NineGridItem implements Serializable {
    /**
     * A fixed serialVersionUID makes Java serialization compare this value instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = -14149822729944080L;
    /**
     * 图片的宽
     */
    public int imageViewWidth;
    /**
     * 图片的高
     */
    public int imageViewHeight;
    /**
     * 大图的url
     */
    public String bigImageUrl;
    /**
     * 缩略图的url
     */
    public String thumbnailUrl;

    /**
     * 视频的url
     */
    public String videoUrl;

    /**
     * 是否是视频
     */
    public boolean isVideo;

    /**
     * 图片在屏幕上的x轴坐标
     */
    public int imageViewX;
    /**
     * 图片在屏幕上的y轴坐标
     */
    public int imageViewY;

    /**
     * 每个gridView在屏幕上的x轴坐标
     */
    public int nineGridViewItemX;
    /**
     * 每个gridView在屏幕上的y轴坐标
     */
    public int nineGridViewItemY;
    /**
     * 每个gridView的宽
     */
    public int nineGridViewItemWidth;
    /**
     * 每个gridView的高
     */
    public int nineGridViewItemHeight;

    /**
     * 是否违规
     */
    public boolean isViolation;

    /**
     * Leaves the image size, all coordinates and isViolation at their defaults of 0 or false.
     */
    public NineGridItem(String thumbnailUrl, String bigImageUrl, String videoUrl, boolean isVideo) {
        this.thumbnailUrl = thumbnailUrl;
        this.bigImageUrl = bigImageUrl;
        this.videoUrl = videoUrl;
        this.isVideo = isVideo;
    }

    /**
     * Same as the four-argument constructor plus the image width and height.
     */
    public NineGridItem(String thumbnailUrl, String bigImageUrl, String videoUrl, boolean isVideo, int imageViewWidth, int imageViewHeight) {
        this.thumbnailUrl = thumbnailUrl;
        this.bigImageUrl = bigImageUrl;
        this.videoUrl = videoUrl;
        this.isVideo = isVideo;
        this.imageViewHeight = imageViewHeight;
        this.imageViewWidth = imageViewWidth;
    }

    /**
     * isViolation is public, so this setter is not the only way the flag can change.
     */
    public void setViolation(boolean violation) {
        isViolation = violation;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String toString() {
        // videoUrl, isVideo, isViolation and the grid cell fields are left out, so the output
        // shows only image position, size and URLs.
        return "NineGridItem{" +
                "imageViewY=" + imageViewY +
                ", imageViewX=" + imageViewX +
                ", imageViewWidth=" + imageViewWidth +
                ", imageViewHeight=" + imageViewHeight +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

}

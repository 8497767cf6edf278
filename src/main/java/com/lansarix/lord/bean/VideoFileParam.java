/*
 * Carries a video file's duration, height, width, length and md5 text as mutable properties. They
 * are filled either through the setters or all at once through the five-argument constructor.
 */
package com.lansarix.lord.bean;

public class VideoFileParam {

    private long duration;
    private int height;
    private long length;
    private String md5;
    private int width;

    public VideoFileParam() {
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public long getLength() {
        return length;
    }

    public String getMd5() {
        return md5;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The argument order is duration, height, width, length, md5, which is not the field
     * declaration order. Since height and width are both int, a call with them swapped still
     * compiles, so check the order at call sites.
     */
    public VideoFileParam(long duration, int height, int width, long length, String md5) {
        this.duration = duration;
        this.height = height;
        this.width = width;
        this.length = length;
        this.md5 = md5;
    }
}

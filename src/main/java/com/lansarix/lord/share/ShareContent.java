/*
 * Carries one share request: target platform, title, text, a local icon id, an image URL, a link
 * and a local image path. Every field is set only in the constructor and read through getters,
 * mainly by ShareHelper.
 */
package com.lansarix.lord.share;

/**
 * 分享的内容数据
 */
public class ShareContent {
    /**
     * 分享的平台
     */
    String platform;
    /**
     * 分享的标题
     */
    private String title;
    /**
     * 分享的内容
     */
    private String text;
    /**
     * 分享本地Icon
     */
    private int imageResId;
    /**
     * 网络图片链接
     */
    private String imageUrl;
    /**
     * 内容跳转链接
     */
    private String url;
    /**
     * 本地图片路径
     */
    private String imagePath;

    /**
     * ShareHelper.share uses imageUrl when it is non-empty and otherwise decodes imageResId.
     * imagePath is read only by shareImageFile.
     */
    public ShareContent(String platform, String title, String text, int imageResId, String imageUrl, String url, String imagePath) {
        this.platform = platform;
        this.title = title;
        this.text = text;
        this.imageResId = imageResId;
        this.imageUrl = imageUrl;
        this.url = url;
        this.imagePath = imagePath;
    }

    public String getText() {
        return text;
    }

    public String getPlatform() {
        return platform;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getUrl() {
        return url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }
}

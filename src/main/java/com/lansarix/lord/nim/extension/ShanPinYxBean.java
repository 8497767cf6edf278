package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * business_data of a recycling info message: text, image url and video (a MediaInfo as JSON).
 */
public class ShanPinYxBean implements Serializable {
    private String content;//文字内容
    private String image;//图片地址
    private String video;//视频信息 json

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

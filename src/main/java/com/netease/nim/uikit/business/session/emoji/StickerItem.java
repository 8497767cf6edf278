/*
 * Holds one recent sticker as a category, name, code and image URL. The picker shows it by URL and
 * reports its category and name when tapped.
 */
package com.netease.nim.uikit.business.session.emoji;

import java.io.Serializable;

/**
 * 贴图/表情项：服务端返回的最近使用表情
 */
public class StickerItem implements Serializable {
    private String category;
    private String name;
    private String code;
    private String url;

    public StickerItem() {
    }

    /**
     * Leaves code and URL null, so such an item shows a blank image in the picker.
     */
    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

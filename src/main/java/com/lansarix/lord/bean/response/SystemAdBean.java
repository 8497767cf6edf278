package com.lansarix.lord.bean.response;

/**
 * Describes one system advert: an id, an image URL, a type number, a web URL and a parameter
 * string, stored without any parsing or checks.
 */
public class SystemAdBean {
    private long id;
    private String imgUrl;
    private String paramStr;
    /**
     * The type value is not interpreted here, and it reads 0 until set.
     */
    private int type;
    private String webUrl;

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getParamStr() {
        return paramStr;
    }

    public int getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}

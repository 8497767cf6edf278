/*
 * Holds a platform code, its URL and a product id, with getters, setters and a toString listing
 * all three.
 */
package com.lansarix.lord.bean;

public class PlatformBean {

    private int platform;
    private String platform_url;
    private long product_id;

    public int getPlatform() {
        return platform;
    }

    public String getPlatform_url() {
        return platform_url;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPlatform_url(String platform_url) {
        this.platform_url = platform_url;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    @Override
    public String toString() {
        // Quotes only the URL; the int and long print bare, e.g. platform=1, product_id=2.
        return "PlatformBean{" +
                "platform=" + platform +
                ", platform_url='" + platform_url + '\'' +
                ", product_id=" + product_id +
                '}';
    }
}

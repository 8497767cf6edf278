/*
 * Holds a product's detail record: ids and names for brand and category, price, picture,
 * description and content text, a share URL, a platform name and URL, ImagesBean entries and a
 * loosely typed business_hours value. Accessors store and return fields unchanged with no checks.
 * The class and its nested ImagesBean implement Serializable.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {
    /**
     * Fixed so that serialized instances keep loading while the class stays compatible. Changing
     * it breaks the reading of earlier data.
     */
    private static final long serialVersionUID = -2680983830192932959L;

    private int pid;
    private String name;
    private int types;

    private int brand_id;
    private String brand_name;

    private int category_cid;
    private String category_name;
    private String picture;
    /**
     * Price stays a String and is returned exactly as stored.
     */
    private String price;
    private String create_time;
    private String desc;

    private String content;
    /**
     * Elements are the nested ImagesBean type below, not the ProductImageBean used by ProductBean.
     */
    private List<ImagesBean> images;

    /**
     * Typed as Object, so any value can be stored here. Callers must check its runtime type before
     * casting, and for Java serialization the stored object must itself be serializable.
     */
    private Object business_hours;

    private String share_url;

    /**
     * platform_url and platform_name are independent fields; setting one never touches the other.
     */
    private String platform_url;
    public String getPlatform_url() {
        return platform_url;
    }
    public void setPlatform_url(String platform_url) {
        this.platform_url = platform_url;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    private String platform_name;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getCategory_cid() {
        return category_cid;
    }

    public void setCategory_cid(int category_cid) {
        this.category_cid = category_cid;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture=picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }
    public Object getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(Object business_hours) {
        this.business_hours = business_hours;
    }

    /**
     * One image entry made of an is_poster int and an image path string. As the sample shows,
     * img_url can be a relative path rather than a full URL.
     */
    public static class ImagesBean implements Serializable {
        /**
         * is_poster : 0
         * img_url : test/yh_shop/test.png
         */

        private int is_poster;
        private String img_url;

        public int getIs_poster() {
            return is_poster;
        }

        public void setIs_poster(int is_poster) {
            this.is_poster = is_poster;
        }
        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}

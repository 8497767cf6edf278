/*
 * Models a product or shop listing: text, price and location fields, images, tags, business days
 * and hours, contact details, an owner UserBean and a MyShopBean, plus types and status codes.
 * Almost every method stores or returns a field unchanged. getShopStatusImage is the only one with
 * logic, turning types and status into a status icon. Fields are declared in several places, but
 * every instance field has one getter and one setter. The class and its nested beans implement
 * Serializable.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    /**
     * Fixed so that serialized ProductBean data keeps loading while the class shape stays
     * compatible. Changing it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 7139569206806599051L;

    private String create_time;

    /**
     * Java serialization of a ProductBean also writes this bean, the UserBean and every list
     * element. Those types must therefore be serializable as well, or writing fails with
     * NotSerializableException.
     */
    private MyShopBean shopInfo;

    private List<ProductImageBean> images;

    private List<TagBean> tags;

    /**
     * The only boolean field; its getter uses the is-prefix form, isRecommendation, unlike the
     * other accessors.
     */
    private boolean recommendation;

    public boolean isRecommendation() {
        return recommendation;
    }

    public void setRecommendation(boolean recommendation) {
        this.recommendation = recommendation;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public List<ProductImageBean> getImages() {
        return images;
    }

    public void setImages(List<ProductImageBean> images) {
        this.images = images;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getDesc() {
        return desc;
    }

    public long getPid() {
        return pid;
    }

    /**
     * Price is kept as a String and returned as stored, so any formatting or parsing is left to
     * callers.
     */
    public String getPrice() {
        return price;
    }

    public String getSlogan() {
        return slogan;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPicture() {
        return picture;
    }

    public List<BusinessDayBean> getBusiness_day() {
        return business_day;
    }

    public List<BusinessHoursBean> getBusiness_hours() {
        return business_hours;
    }

    public String getFod_bean_gift() {
        return fod_bean_gift;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public UserBean getUser() {
        return user;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setBusiness_day(List<BusinessDayBean> business_day) {
        this.business_day = business_day;
    }

    public void setBusiness_hours(List<BusinessHoursBean> business_hours) {
        this.business_hours = business_hours;
    }

    public void setFod_bean_gift(String fod_bean_gift) {
        this.fod_bean_gift = fod_bean_gift;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

    private String desc;

    private long pid;
    private int app_id;
    private String price;
    private String slogan;
    private double lat;
    private double lng;
    private String picture;
    private List<BusinessDayBean> business_day;
    private List<BusinessHoursBean> business_hours;
    private String fod_bean_gift;
    private String name;
    private String nick_name;
    private String phone;
    private String uid;
    private UserBean user;
    private String yunchat_id;
    private String skip_url;
    private String share_url;
    private int radius;
    public String getLocation() {
        return location;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    private int types; //1普通 2商家
    // 商家审核状态 1：待审核 2：审核未通过 3：审核通过
    private int status;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public long getCompare() {
        return compare;
    }

    public void setCompare(long compare) {
        this.compare = compare;
    }

    private long compare;

    private String location;

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getStoreId() {
        return storeId;
    }

    private String storeId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getRedeem() {
        return redeem;
    }

    public void setRedeem(int redeem) {
        this.redeem = redeem;
    }

    private int redeem;
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public MyShopBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(MyShopBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Returns a status icon only for merchant entries: when types is anything other than 2, it
     * returns null without looking at status. For types 2, status 1 gives the waiting-for-audit
     * drawable and status 2 gives the rejected drawable. Status 3, and any value outside 1 to 3,
     * ends in null. For example, types 2 with status 2 returns the reject icon, while types 1 with
     * status 1 returns null because the types check comes first.
     */
    public Drawable getShopStatusImage(){
        if (types != 2){
            return null;
        }
        // Each drawable is loaded from resources on every call; the bean does not keep it.
        switch (status){
            case 1:
                return ResourceUtils.getResources().getDrawable(R.drawable.icon_store_status_wait_audit);
            case 2:
                return ResourceUtils.getResources().getDrawable(R.drawable.icon_store_status_reject);
            case 3:
                return null;
        }
        // Reached for status values other than 1, 2 or 3, such as the default 0, so callers must
        // handle a null result.
        return null;
    }

    /**
     * Holds one business-hours entry as strings plus an int types code. The sample shows time as
     * the start and end joined together, but the class stores time, start_time and end_time
     * independently and does not keep them consistent.
     */
    public static class BusinessHoursBean implements Serializable {
        /**
         * time : 09:00-21:00
         * types : 0
         * start_time : 09:00
         * end_time : 21:00
         */

        private String time;
        private int    types;
        private String start_time;
        private String end_time;

        public String getTime() {
            return time;
        }

        public int getTypes() {
            return types;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Same shape as BusinessHoursBean, with time holding a comma-separated list of weekdays as in
     * the sample. The two are separate types, so a list of one cannot be assigned to a field typed
     * for the other.
     */
    public static class BusinessDayBean implements Serializable {
        /**
         * time : 周一,周二,周三,周四,周五,周六,周日
         * types : 0
         * start_time : 09:00
         * end_time : 17:00
         */

        private String time;
        private int    types;
        private String start_time;
        private String end_time;

        public String getTime() {
            return time;
        }

        public int getTypes() {
            return types;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}

/*
 * Holds one entry of the user's own feed list. It covers the content and images, the location
 * (address, lat, lng, release_location), the counters, the posting and target users, a product,
 * and reward-offer fields (title, content, amounts, end time, status). Every member is a plain
 * getter or setter with no checks. The nested UserInfoBean and ImagesBean are Serializable, so
 * Java serialization of the whole response, lists included, can succeed. Numeric fields are
 * primitives and read as 0 when unset; object fields stay null.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class MyFeedListResponse implements Serializable{
    /**
     * accepted : 是否已采纳,2已采纳
     * offer_reward_status : 是否关闭,2已关闭
     */

    private static final long serialVersionUID = 2347024162021417756L;
    /**
     * id and feed_id are separate longs and nothing here links them, so code must pick the one its
     * request expects.
     */
    private long id;
    private int accepted;
    /**
     * AddressInfo and ProductInfoBean values must also be Serializable at runtime, or writing this
     * object throws NotSerializableException.
     */
    private AddressInfo address;
    private long cid;
    private int comment_number;
    private String content;
    /**
     * create_time and offer_reward_end_time are longs whose unit this class does not fix; they are
     * stored unchanged.
     */
    private long create_time;
    private long feed_id;
    private int feed_type;
    /**
     * lat and lng default to 0.0. A missing position therefore looks like the point 0,0 unless
     * address or release_location is checked too.
     */
    private double lat;
    private double lng;
    /**
     * offer_reward_amount and total_reward_amount are separate ints; neither is derived from the
     * other here.
     */
    private int offer_reward_amount;
    private String offer_reward_content;
    private long offer_reward_end_time;
    private int offer_reward_status;
    private String offer_reward_title;
    private int permission;
    private ProductInfoBean product_info;
    private String release_location;
    private int share_number;
    private String terminal;
    /**
     * to_user_info and user_info share the UserInfoBean type, and either may be null.
     */
    private UserInfoBean to_user_info;
    private int total_reward_amount;
    private UserInfoBean user_info;
    /**
     * Null when unset, so check it before iterating.
     */
    private List<ImagesBean> images;

    public int getAccepted() {
        return accepted;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public long getCid() {
        return cid;
    }

    public int getComment_number() {
        return comment_number;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getFeed_id() {
        return feed_id;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOffer_reward_amount() {
        return offer_reward_amount;
    }

    public String getOffer_reward_content() {
        return offer_reward_content;
    }

    public long getOffer_reward_end_time() {
        return offer_reward_end_time;
    }

    public int getOffer_reward_status() {
        return offer_reward_status;
    }

    public String getOffer_reward_title() {
        return offer_reward_title;
    }

    public int getPermission() {
        return permission;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public String getRelease_location() {
        return release_location;
    }

    public int getShare_number() {
        return share_number;
    }

    public String getTerminal() {
        return terminal;
    }

    public UserInfoBean getTo_user_info() {
        return to_user_info;
    }

    public int getTotal_reward_amount() {
        return total_reward_amount;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setAccepted(int accepted) {
        this.accepted = accepted;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFeed_id(long feed_id) {
        this.feed_id = feed_id;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOffer_reward_amount(int offer_reward_amount) {
        this.offer_reward_amount = offer_reward_amount;
    }

    public void setOffer_reward_content(String offer_reward_content) {
        this.offer_reward_content = offer_reward_content;
    }

    public void setOffer_reward_end_time(long offer_reward_end_time) {
        this.offer_reward_end_time = offer_reward_end_time;
    }

    public void setOffer_reward_status(int offer_reward_status) {
        this.offer_reward_status = offer_reward_status;
    }

    public void setOffer_reward_title(String offer_reward_title) {
        this.offer_reward_title = offer_reward_title;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public void setRelease_location(String release_location) {
        this.release_location = release_location;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTo_user_info(UserInfoBean to_user_info) {
        this.to_user_info = to_user_info;
    }

    public void setTotal_reward_amount(int total_reward_amount) {
        this.total_reward_amount = total_reward_amount;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * A minimal user card (uid, nickname, selfie and yunchat_id), all Strings stored unchanged.
     */
    public static class UserInfoBean implements Serializable{

        private String uid;
        private String nickname;
        private String selfie;
        private String yunchat_id;

        public String getNickname() {
            return nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public String getUid() {
            return uid;
        }

        public String getYunchat_id() {
            return yunchat_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYunchat_id(String yunchat_id) {
            this.yunchat_id = yunchat_id;
        }
    }

    /**
     * Holds three URL strings for one image. Any of them may be null, and no getter falls back to
     * another.
     */
    public static class ImagesBean implements Serializable {

        private String origin_img_url;
        private String middle_img_url;
        private String thumb_img_url;

        public String getOrigin_img_url() {
            return origin_img_url;
        }

        public String getMiddle_img_url() {
            return middle_img_url;
        }

        public String getThumb_img_url() {
            return thumb_img_url;
        }

        public void setOrigin_img_url(String origin_img_url) {
            this.origin_img_url = origin_img_url;
        }

        public void setMiddle_img_url(String middle_img_url) {
            this.middle_img_url = middle_img_url;
        }

        public void setThumb_img_url(String thumb_img_url) {
            this.thumb_img_url = thumb_img_url;
        }
    }

}

/*
 * Describes one recommended item and derives a thumbnail URL from its picture: getThumbUrl picks a
 * video or an image thumbnail helper by type, and everything else is a plain stored field.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.utils.ImageUrlUtils;

public class Recommendation {

    private static final String TAG = "Recommendation";

    private int is_leader;
    private String picture;
    private String recommendation_tag_name;
    private String role_id;
    private String skip_url;
    private String territory_id;
    /**
     * tpid and trid are ints here, while RecommendUserBean keeps trid as a long.
     */
    private int tpid;
    private int trid;
    private int type;

    public int getIs_leader() {
        return is_leader;
    }

    public String getPicture() {
        return picture;
    }

    public String getRecommendation_tag_name() {
        return recommendation_tag_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    /**
     * Computed on every call and not cached, so it follows later changes to picture or type. Only
     * type 1 uses the video helper; any other value, including the default 0, goes to the image
     * helper, e.g. type 1 with picture p calls getVideoThumb(p), while type 2 calls
     * getImageThumb(p).
     */
    public String getThumbUrl() {
        if (type == 1) {
            return ImageUrlUtils.getVideoThumb(picture);
        } else {
            return ImageUrlUtils.getImageThumb(picture);
        }
    }

    public int getTpid() {
        return tpid;
    }

    public int getTrid() {
        return trid;
    }

    public int getType() {
        return type;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRecommendation_tag_name(String recommendation_tag_name) {
        this.recommendation_tag_name = recommendation_tag_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTpid(int tpid) {
        this.tpid = tpid;
    }

    public void setTrid(int trid) {
        this.trid = trid;
    }

    public void setType(int type) {
        this.type = type;
    }
}

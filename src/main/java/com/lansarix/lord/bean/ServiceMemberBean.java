/*
 * Holds one service member entry as a serializable bean. getTag maps the member's int type code to
 * a drawable resource id; all other members are plain getters and setters.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.R;

import java.io.Serializable;

public class ServiceMemberBean implements Serializable {
    private static final long serialVersionUID = -1445653899064988389L;

    String address;
    String appUrl;
    String description;
    /**
     * ifCanAdd and ifCanRemove are primitive booleans, so both read false until set.
     */
    boolean ifCanAdd;
    boolean ifCanRemove;
    String imageUrl;
    String name;
    String sid;
    String status;
    int type;
    String typeName;
    /**
     * uid is an int and reads 0 when unset, while sid is a String that reads null.
     */
    int uid;
    String yunXinId;


    public String getAddress() {
        return address;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 根据类型获取标签
     *
     * @return 标签
     */
    public int getTag() {
        // This default drawable covers every type not matched below, so an unknown code such as
        // 999 still returns a valid resource id rather than 0.
        int tag = R.drawable.season2_yellow_service_point_gradient_corner_6dp;

        // Reads the type through getType rather than the field, so a subclass that overrides
        // getType changes which drawable is chosen.
        switch (getType()) {
            case 100:
                tag = R.drawable.season2_kd_gradient_corner_15dp;// 快递
                break;
            case 101:
                tag = R.drawable.season2_jz_gradient_corner_15dp;// 家政
                break;
            case 102:
                tag = R.drawable.season2_fw_point_gradient_corner_15dp;// 服务站点
                break;
            case 103:
                tag = R.drawable.season2_market_gradient_corner_15dp;// 超市
                break;
            case 104:
                tag = R.drawable.season2_xc_gradient_corner_15dp;// 小吃
                break;
            // Case 201 picks the same drawable as the default, so type 201 and any unmatched type
            // such as 300 get the same tag; type 103, by contrast, yields the market drawable.
            case 201:
                tag = R.drawable.season2_yellow_service_point_gradient_corner_6dp;
                break;
        }
        return tag;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUid() {
        return uid;
    }

    public String getYunXinId() {
        return yunXinId;
    }

    public boolean isIfCanAdd() {
        return ifCanAdd;
    }

    public boolean isIfCanRemove() {
        return ifCanRemove;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIfCanAdd(boolean ifCanAdd) {
        this.ifCanAdd = ifCanAdd;
    }

    public void setIfCanRemove(boolean ifCanRemove) {
        this.ifCanRemove = ifCanRemove;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYunXinId(String yunXinId) {
        this.yunXinId = yunXinId;
    }
}

/*
 * Describes one radar list entry: an icon, a name, a target url, a type code, a ShareInfoBean and
 * two int switches, navigation_bar and whether_share. The class only stores and returns these
 * values. It does not tie whether_share to share_info, so a caller reading the flag must still
 * check share_info for null.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.ShareInfoBean;

public class RadarListBean {
    private String icon;
    private String name;
    /**
     * Kept as ints rather than booleans, so any value passes through unchanged and its meaning is
     * left to callers.
     */
    private int navigation_bar;
    private ShareInfoBean share_info;
    private int type;
    private String url;
    private int whether_share;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getNavigation_bar() {
        return navigation_bar;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWhether_share() {
        return whether_share;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigation_bar(int navigation_bar) {
        this.navigation_bar = navigation_bar;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWhether_share(int whether_share) {
        this.whether_share = whether_share;
    }
}

/*
 * Pairs a banner list with a menu list; both are stored and returned by reference without copying,
 * and they stay null until set, so callers must check before iterating.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class RecommendMenuResponse {
    private List<BannerBean> banners;
    private List<MenuBean> menus;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setMenus(List<MenuBean> menus) {
        this.menus = menus;
    }
}

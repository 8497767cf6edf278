/*
 * Carries an announcement payload: a territorialNumber string, a list of PublicInfoBean entries, a
 * tile position as tileX and tileY, and an isPlay int, all exposed through plain getters and
 * setters.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing members changes it.
 */
public class AnnouncementInfoBean implements Serializable {

    private String territorialNumber;

    private List<PublicInfoBean> publicInfo;

    private int tileX;
    private int tileY;
    private int isPlay;

    public int getIsPlay() {
        return isPlay;
    }

    public List<PublicInfoBean> getPublicInfo() {
        return publicInfo;
    }

    public String getTerritorialNumber() {
        return territorialNumber;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setPublicInfo(List<PublicInfoBean> publicInfo) {
        this.publicInfo = publicInfo;
    }

    public void setTerritorialNumber(String territorialNumber) {
        this.territorialNumber = territorialNumber;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }
}

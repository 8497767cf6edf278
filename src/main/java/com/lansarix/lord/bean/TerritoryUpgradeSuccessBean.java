/*
 * Holds the result of a territory upgrade: the level before and after, a success flag, the
 * territory number, and the text, image and URL used for sharing. It also looks up a level
 * drawable on demand through the LevelDrawableProvider singleton.
 */
package com.lansarix.lord.bean;

import android.graphics.drawable.Drawable;

import com.lansarix.lord.utils.LevelDrawableProvider;

import java.io.Serializable;

/**
 * @ClassName TerritoryUpgradeSuccessBean
 * Description 领地升级成功页
 */

public class TerritoryUpgradeSuccessBean  implements Serializable {


    private static final long serialVersionUID = -2219375252797835319L;
    /**
     * originLevel : 9
     * upgradeToLevel : 9
     * shareUrl :
     * shareImage :
     * shareTitle :
     * shareDesc :
     */

    private int originLevel;
    /**
     * upgradeToLevel, like originLevel, stays 0 until set. Either value can be passed to
     * getTerritoryLevelId to fetch its drawable.
     */
    private int upgradeToLevel;
    private String shareUrl;
    private String shareImage;
    private String shareTitle;
    private String shareDesc;
    private String territoryNumber;
    /**
     * ifSuccessUpgrade : true
     */

    private boolean ifSuccessUpgrade;


    public int getOriginLevel() {
        return originLevel;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    /**
     * Reads no field of this bean, so the result depends only on the level argument. The Drawable
     * is fetched on each call rather than stored, so it never enters the serialized state.
     */
    public Drawable getTerritoryLevelId(int level) {
        return LevelDrawableProvider.getInstance().getLevelDrawable(level);
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public int getUpgradeToLevel() {
        return upgradeToLevel;
    }

    /**
     * False unless setIfSuccessUpgrade(true) has run, since a boolean field starts false.
     */
    public boolean isIfSuccessUpgrade() {
        return ifSuccessUpgrade;
    }

    public void setIfSuccessUpgrade(boolean ifSuccessUpgrade) {
        this.ifSuccessUpgrade = ifSuccessUpgrade;
    }

    public void setOriginLevel(int originLevel) {
        this.originLevel = originLevel;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setUpgradeToLevel(int upgradeToLevel) {
        this.upgradeToLevel = upgradeToLevel;
    }

}

/*
 * Holds one banner entry: an image URL, an int type, and a nested WorkStationShareInfo with the
 * texts and image URLs used to share a workstation. The nested class is static and Serializable,
 * so a banner serializes together with its share info.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * @ClassName WorkStationBannerBean
 * Description workstation——bannerBean
 */

public class WorkStationBannerBean implements Serializable {

    /**
     * type : 1
     * shareInfo : {"appDescribe":"","appLogoUrl":"","appTitle":"","qrCodeImgUrl":"","selfie":"","title":"","workstationName":""}
     */

    String imageUrl;
    /**
     * The fields have package access, so classes in this package can set them directly instead of
     * through the setters.
     */
    WorkStationShareInfo shareInfo;
    /**
     * type is a plain int, and no method here checks or interprets its value.
     */
    int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public WorkStationShareInfo getShareInfo() {
        return shareInfo;
    }

    public int getType() {
        return type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareInfo(WorkStationShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This is a static nested class, so it can be built on its own as new
     * WorkStationBannerBean.WorkStationShareInfo() without a banner instance.
     */
    public static class WorkStationShareInfo implements Serializable {
        /**
         * appDescribe :
         * appLogoUrl :
         * appTitle :
         * qrCodeImgUrl :
         * selfie :
         * title :
         * workstationName :
         */

        String appDescribe;
        String appLogoUrl;
        String appTitle;

        /**
         * Every String field in this class is null until its setter runs or the field is written
         * directly.
         */
        public String getAppDescribe() {
            return appDescribe;
        }

        public String getAppLogoUrl() {
            return appLogoUrl;
        }

        public String getAppTitle() {
            return appTitle;
        }

        public String getQrCodeImgUrl() {
            return qrCodeImgUrl;
        }

        public String getSelfie() {
            return selfie;
        }

        public String getTitle() {
            return title;
        }

        public String getWorkstationName() {
            return workstationName;
        }

        /**
         * These four fields are declared after the getters that read them. Java fields are visible
         * across the whole class body, and none has an initializer, so the order changes nothing.
         */
        String qrCodeImgUrl;
        String selfie;
        String title;
        String workstationName;

        public void setAppDescribe(String appDescribe) {
            this.appDescribe = appDescribe;
        }

        public void setAppLogoUrl(String appLogoUrl) {
            this.appLogoUrl = appLogoUrl;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setQrCodeImgUrl(String qrCodeImgUrl) {
            this.qrCodeImgUrl = qrCodeImgUrl;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWorkstationName(String workstationName) {
            this.workstationName = workstationName;
        }
    }
}

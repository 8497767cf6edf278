/*
 * Carries a close-friends payload made of a pop-up flag, a screen descriptor and a list of
 * per-friend entries. Each CronyAction holds one friend's position, identity, status fields and
 * media. It turns its system-detected status code into an icon resource and a display label
 * through two parallel switches. The outer class only stores and returns what it is given, so the
 * list and screen info stay null until their setters run.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;

import java.io.Serializable;
import java.util.List;

public class CloseFriendsBean implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after the class is recompiled;
     * changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 459532170835311816L;

    /**
     * Defaults to false until setPopWindow is called.
     */
    private boolean popWindow;
    /**
     * The getter returns the same reference the setter received, with no copy, and a null list is
     * kept as is.
     */
    private List<CronyAction> cronyActionList;
    /**
     * Stored by reference and null until setScreenInfo runs.
     */
    private ScreenMapBean screenInfo;


    public List<CronyAction> getCronyActionList() {
        return cronyActionList;
    }

    public ScreenMapBean getScreenInfo() {
        return screenInfo;
    }

    public boolean isPopWindow() {
        return popWindow;
    }

    public void setCronyActionList(List<CronyAction> cronyActionList) {
        this.cronyActionList = cronyActionList;
    }

    public void setPopWindow(boolean popWindow) {
        this.popWindow = popWindow;
    }

    public void setScreenInfo(ScreenMapBean screenInfo) {
        this.screenInfo = screenInfo;
    }

    /**
     * One friend entry; lat and lng are independent doubles with no range check, and the two
     * display getters depend only on systemDetectedActionStatus.
     */
    public static class CronyAction implements Serializable {

        private static final long serialVersionUID = 7463537901215348686L;
        private double lat;
        private double lng;
        private String nickname;
        private long uid;
        private String text;
        /**
         * statusType, statusId and the customized status text are stored as given; no method here
         * reads them to pick an icon or label.
         */
        private int statusType;
        private int systemDetectedActionStatus;//                     系统检测行为状态： 0x02 在上班， 0x04 在跑步， 0x05 在吃饭，0x06 在路上0x07, 在外地0x09 玩手机 0x0D睡觉 0x1D 旅游
        private String customizedActionStatus;//      自定义状态

        private int statusId;
        private String selfie;
        /**
         * Kept as the caller's list reference and may be null.
         */
        private List<MediaInfo> mediaInfoList;

        public String getCustomizedActionStatus() {
            return customizedActionStatus;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public int getStatusId() {
            return statusId;
        }

        public int getStatusType() {
            return statusType;
        }

        /**
         * Maps the status code to a drawable id. Any code without a case, including the field's
         * default of 0, falls through to the working icon, so an unknown state still gets an
         * image. Example: 0x0D returns icon_action_sleeping, while 0x03 returns
         * icon_action_working.
         */
        public int getSystemDetectedActionImg() {
            switch (systemDetectedActionStatus) {//     系统检测行为状态： 0x02 在上班， 0x04 在跑步， 0x05 在吃饭，0x06 在路上0x07, 在外地 0x09 玩手机 0x0D睡觉 0x1D 旅游
                case 0x02:
                    return R.drawable.icon_action_working;
                case 0x04:
                    return R.drawable.icon_action_running;
                case 0x05:
                    return R.drawable.icon_action_eating;
                case 0x06:
                    return R.drawable.icon_action_on_the_way;
                case 0x07:
                    return R.drawable.icon_action_sojourn;
                case 0x09:
                    return R.drawable.icon_action_play_mobile;
                case 0x0D:
                    return R.drawable.icon_action_sleeping;
                case 0x1D:
                    return R.drawable.icon_action_travelling;
            }
            return R.drawable.icon_action_working;
        }

        public int getSystemDetectedActionStatus() {
            return systemDetectedActionStatus;
        }

        /**
         * Uses the same eight codes as getSystemDetectedActionImg but returns an empty string, not
         * null, for any other code. So for 0x03 the icon is the working one while the label is
         * empty; keep both switches in step when adding a code.
         */
        public String getSystemDetectedActionTxt() {
            switch (systemDetectedActionStatus) {//     系统检测行为状态： 0x02 在上班， 0x04 在跑步， 0x05 在吃饭，0x06 在路上0x07, 在外地0x09 玩手机 0x0D睡觉 0x1D 旅游
                case 0x02:
                    return "工作中";
                case 0x04:
                    return "跑步中";
                case 0x05:
                    return "吃饭中";
                case 0x06:
                    return "在路上";
                case 0x07:
                    return "在外地";
                case 0x09:
                    return "玩手机";
                case 0x0D:
                    return "睡觉中";
                case 0x1D:
                    return "旅游中";
            }
            return "";
        }

        public String getText() {
            return text;
        }

        public long getUid() {
            return uid;
        }

        public void setCustomizedActionStatus(String customizedActionStatus) {
            this.customizedActionStatus = customizedActionStatus;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public void setSystemDetectedActionStatus(int systemDetectedActionStatus) {
            this.systemDetectedActionStatus = systemDetectedActionStatus;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}

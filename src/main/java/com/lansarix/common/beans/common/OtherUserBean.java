/*
 * Serializable wrapper for another user's profile page, split into three parts: base profile info,
 * social counts and certification info. The two nested static classes are plain getter and setter
 * holders. The one piece of logic, getSubjectString, reads the base profile's uid and sex. It
 * compares the uid with the signed-in id from UserManager and picks a localized subject word from
 * ResourceUtils.
 */
package com.lansarix.common.beans.common;

import android.text.TextUtils;

import com.lansarix.common.StringIds;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;

import java.io.Serializable;
import java.util.List;

public class OtherUserBean implements Serializable {
    private static final long serialVersionUID = 4765718995994626747L;

    /**
     * The three parts are package-private, so classes in this package can read or replace them
     * without the setters.
     */
    ContactUserBaseBean userInfo;
    UserSocialInfo userSocialInfo;
    UserCertificationInfo userCertificationInfo;

    public static class UserSocialInfo implements Serializable {
        private static final long serialVersionUID = -5077110695600365432L;

        private long followCount;
        /**
         * Count fields come in pairs, a number and a display string, and the two are set
         * separately with no check that they agree.
         */
        private String followCountStr;
        private long funCount;
        private String funCountStr;
        /**
         * Stored as a long, not a boolean, like hasFollowed and isCrony.
         */
        private long hasBeFollowed;
        private long hasFollowed;
        private long isCrony;

        public long getFollowCount() {
            return followCount;
        }

        public String getFollowCountStr() {
            return followCountStr;
        }

        public long getFunCount() {
            return funCount;
        }

        public String getFunCountStr() {
            return funCountStr;
        }

        public long getHasBeFollowed() {
            return hasBeFollowed;
        }

        public long getHasFollowed() {
            return hasFollowed;
        }

        public long getIsCrony() {
            return isCrony;
        }

        public void setFollowCount(long followCount) {
            this.followCount = followCount;
        }

        public void setFollowCountStr(String followCountStr) {
            this.followCountStr = followCountStr;
        }

        public void setFunCount(long funCount) {
            this.funCount = funCount;
        }

        public void setFunCountStr(String funCountStr) {
            this.funCountStr = funCountStr;
        }

        public void setHasBeFollowed(long hasBeFollowed) {
            this.hasBeFollowed = hasBeFollowed;
        }

        public void setHasFollowed(long hasFollowed) {
            this.hasFollowed = hasFollowed;
        }

        public void setIsCrony(long isCrony) {
            this.isCrony = isCrony;
        }
    }

    /**
     * Certification data: level, role, KYC level, IP address string and tags.
     */
    public static class UserCertificationInfo implements Serializable {
        private static final long serialVersionUID = 380327932709018088L;

        private int hatLevel;
        private String ipAddress;
        private int isManager;
        private int kycLevel;
        private List<TagBean> tags;

        public int getHatLevel() {
            return hatLevel;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public int getIsManager() {
            return isManager;
        }

        public int getKycLevel() {
            return kycLevel;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public void setHatLevel(int hatLevel) {
            this.hatLevel = hatLevel;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setIsManager(int isManager) {
            this.isManager = isManager;
        }

        public void setKycLevel(int kycLevel) {
            this.kycLevel = kycLevel;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }
    }

    public ContactUserBaseBean getUserInfo() {
        return userInfo;
    }

    public UserSocialInfo getUserSocialInfo() {
        return userSocialInfo;
    }

    public UserCertificationInfo getUserCertificationInfo() {
        return userCertificationInfo;
    }

    public void setUserInfo(ContactUserBaseBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserSocialInfo(UserSocialInfo userSocialInfo) {
        this.userSocialInfo = userSocialInfo;
    }

    public void setUserCertificationInfo(UserCertificationInfo userCertificationInfo) {
        this.userCertificationInfo = userCertificationInfo;
    }

    /**
     * Needs userInfo to be set, since it dereferences it without a check.
     */
    public String getSubjectString(){
        // The numeric uid is turned into a string and compared with TextUtils.equals. If selectUid
        // returns null there is no match, because String.valueOf never yields null. For example,
        // uid 42 against "42" returns the self string.
        if(TextUtils.equals(String.valueOf(userInfo.getUid()), UserManager.selectUid())){
            return ResourceUtils.getString(StringIds.SELF);
        }
        // Sex 1 maps to the male string and 2 to the female string. Any other value, including the
        // default 0, maps to the unknown string.
        return userInfo.getSex() == 1 ? ResourceUtils.getString(StringIds.MALE) : (userInfo.getSex() == 2 ? ResourceUtils.getString(StringIds.FEMALE) : ResourceUtils.getString(StringIds.UNKNOWN));
    }
}

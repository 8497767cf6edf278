/*
 * Holds one recommendation record linking users: identifiers, phone, picture, tag and the
 * recommendation text, as plain fields behind getters and setters with no validation or derived
 * values. Numeric ids are longs, while territoryId and yunxinId are strings.
 */
package com.lansarix.lord.bean.response;

public class RecommendUserBean {

    private int isLeader;
    private int level;
    /**
     * ownerId, recommendId, trid and uid are longs that read 0 when never set, which cannot be
     * told apart from a real 0.
     */
    private long ownerId;
    private String phone;
    private long recommendId;
    /**
     * recommendUser and recommendedUser are two separate String fields whose accessors differ only
     * by the letters ed, so check which one a caller means; the recommendation text is a third,
     * distinct field.
     */
    private String recommendUser;
    private String recommendation;
    private String recommendedUser;
    private String reliableValue;
    private String selfie;
    private String tagName;
    /**
     * territoryId is a String although the other ids are longs, so matching it against a numeric
     * id needs a conversion.
     */
    private String territoryId;
    private long trid;
    private long uid;
    /**
     * userType and level are ints whose meanings are not defined in this class; unset, they read
     * 0.
     */
    private int userType;
    private String yunxinId;

    public int getIsLeader() {
        return this.isLeader;
    }

    public int getLevel() {
        return this.level;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public String getPhone() {
        return this.phone;
    }

    public long getRecommendId() {
        return this.recommendId;
    }

    public String getRecommendUser() {
        return this.recommendUser;
    }

    public String getRecommendation() {
        return this.recommendation;
    }

    public String getRecommendedUser() {
        return this.recommendedUser;
    }

    public String getReliableValue() {
        return this.reliableValue;
    }

    public String getSelfie() {
        return this.selfie;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getTerritoryId() {
        return this.territoryId;
    }

    public long getTrid() {
        return this.trid;
    }

    public long getUid() {
        return this.uid;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getYunxinId() {
        return this.yunxinId;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecommendId(long recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendUser(String recommendUser) {
        this.recommendUser = recommendUser;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRecommendedUser(String recommendedUser) {
        this.recommendedUser = recommendedUser;
    }

    public void setReliableValue(String reliableValue) {
        this.reliableValue = reliableValue;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTrid(long trid) {
        this.trid = trid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }
}

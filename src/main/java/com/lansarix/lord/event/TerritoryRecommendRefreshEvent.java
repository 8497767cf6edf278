/*
 * Carries an int action, set by the only constructor, whose named values are the ACTION_ constants
 * 1, 2 and 3. It also carries a data size, a recommend id, a recommend count and an isCancel int,
 * all set after construction. Until set, the int fields read 0 and recommendId reads null.
 */
package com.lansarix.lord.event;

/**
 * 领地推荐数据刷新事件
 */
public class TerritoryRecommendRefreshEvent {

    /** 创建领地 */
    public static final int ACTION_CREATE = 1;

    /** 删除领地 */
    public static final int ACTION_DELETE = 2;

    /** 领地冻结 */
    public static final int ACTION_FORBIDDEN = 3;

    private int action;
    private int dataSize;
    private String recommendId;
    private int recommendCount;
    private int isCancel;

    public TerritoryRecommendRefreshEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    /**
     * Returns the literal 1 rather than reading ACTION_CREATE, so changing that constant would not
     * change this result; getActionDelete works the same way with 2.
     */
    public static int getActionCreate() {
        return 1;
    }

    public static int getActionDelete() {
        return 2;
    }
}

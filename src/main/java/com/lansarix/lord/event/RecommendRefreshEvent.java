/*
 * Signals that a recommendation was created or deleted. The recommendation id, a count, a data
 * size and a cancel flag are filled in afterwards by setter. Only the action is required at
 * construction; the int fields read 0 and recommendId reads null until set. The class does not
 * extend BaseEvent.
 */
package com.lansarix.lord.event;

public class RecommendRefreshEvent {

    public static final int ACTION_CREATE = 1;
    public static final int ACTION_DELETE = 2;

    private int action;
    private String recommendId;
    private int recommendCount;
    private int dataSize;
    private int isCancel;

    public RecommendRefreshEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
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
     * Static accessors that just return the two action constants.
     */
    public static int getActionCreate() {
        return ACTION_CREATE;
    }

    public static int getActionDelete() {
        return ACTION_DELETE;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}

/*
 * Carries the result of publishing a flash snap. It holds the new snap's id, a feed entry of the
 * shared FsFeedForScreenResponse.FsFeedBean type, and a list of sync targets, each pairing a long
 * id with an int type.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.bean.response.FsFeedForScreenResponse;

import java.io.Serializable;
import java.util.List;

public class FlashSnapPublishSuccessBean implements Serializable {
    private static final long serialVersionUID = 6633045579789674622L;

    FsFeedForScreenResponse.FsFeedBean feed;
    String flashSnapId;
    /**
     * Null until set, because nothing here creates an empty list, so callers iterating it need a
     * null check.
     */
    List<SyncTarget> syncTargetIdList;


    public FsFeedForScreenResponse.FsFeedBean getFeed() {
        return feed;
    }

    public String getFlashSnapId() {
        return flashSnapId;
    }

    public List<SyncTarget> getSyncTargetIdList() {
        return syncTargetIdList;
    }

    public void setFeed(FsFeedForScreenResponse.FsFeedBean feed) {
        this.feed = feed;
    }

    public void setFlashSnapId(String flashSnapId) {
        this.flashSnapId = flashSnapId;
    }

    public void setSyncTargetIdList(List<SyncTarget> syncTargetIdList) {
        this.syncTargetIdList = syncTargetIdList;
    }



    /**
     * One entry of syncTargetIdList. Both fields default to 0 and are package-private.
     */
    public static class SyncTarget implements Serializable{
        private static final long serialVersionUID = -8378234570771885494L;
        long targetId;
        int type;

        public long getTargetId() {
            return targetId;
        }

        public int getType() {
            return type;
        }

        public void setTargetId(long targetId) {
            this.targetId = targetId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}

/*
 * Groups communities into three lists of CommunityInfo: created, joined and global.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class GlobalCommunityResponse implements Serializable {

    /**
     * The three lists are independent references, so one community may appear in more than one,
     * and each list is null until set. The accessors keep the spelling creatCommunities.
     */
    private List<CommunityInfo> creatCommunities;
    private List<CommunityInfo> joinedCommunities;
    private List<CommunityInfo> globalCommunities;

    public List<CommunityInfo> getCreatCommunities() {
        return creatCommunities;
    }

    public void setCreatCommunities(List<CommunityInfo> creatCommunities) {
        this.creatCommunities = creatCommunities;
    }

    public List<CommunityInfo> getJoinedCommunities() {
        return joinedCommunities;
    }

    public void setJoinedCommunities(List<CommunityInfo> joinedCommunities) {
        this.joinedCommunities = joinedCommunities;
    }

    public List<CommunityInfo> getGlobalCommunities() {
        return globalCommunities;
    }

    public void setGlobalCommunities(List<CommunityInfo> globalCommunities) {
        this.globalCommunities = globalCommunities;
    }

}

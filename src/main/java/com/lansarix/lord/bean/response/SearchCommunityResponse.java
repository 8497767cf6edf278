/*
 * Bundles two lists from one search reply, communities and feeds. They are independent references
 * with no size or link rule between them, and either is null until set.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class SearchCommunityResponse {
    private List<CommunityInfo> communities;
    private List<FeedBean> feeds;

    public List<CommunityInfo> getCommunities() {
        return communities;
    }

    public List<FeedBean> getFeeds() {
        return feeds;
    }

    public void setCommunities(List<CommunityInfo> communities) {
        this.communities = communities;
    }

    public void setFeeds(List<FeedBean> feeds) {
        this.feeds = feeds;
    }
}

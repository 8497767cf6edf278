/*
 * Serializable holder for a recommendation's text, a heat score and a list of image URL strings,
 * with no logic beyond accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class RecommendationInfo implements Serializable {

    private static final long serialVersionUID = 5311876870737434626L;

    private String content;
    /**
     * Kept as a long with no range check.
     */
    private long recommendHeat;
    private List<String> selfieUrlForMyFriendsList;

    public String getContent() {
        return content;
    }

    public long getRecommendHeat() {
        return recommendHeat;
    }

    /**
     * Returns the stored list reference itself, which is null unless set, so callers iterating it
     * must handle null.
     */
    public List<String> getSelfieUrlForMyFriendsList() {
        return selfieUrlForMyFriendsList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecommendHeat(long recommendHeat) {
        this.recommendHeat = recommendHeat;
    }

    public void setSelfieUrlForMyFriendsList(List<String> selfieUrlForMyFriendsList) {
        this.selfieUrlForMyFriendsList = selfieUrlForMyFriendsList;
    }

}

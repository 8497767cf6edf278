/*
 * Maps each search category to a fixed int code, which getSearchType returns.
 */
package com.lansarix.lord.bean;

public enum IntegrateSearchType {
    INSIDE_LEADS(1),
    INSIDE_EXPERT_NO(2),
    INSIDE_RECOMMEND_USER(3),
    INSIDE_RECOMMEND_GOOD(4),
    INSIDE_RECOMMEND_POI(5),
    OUTSIDE(6),
    WORK_STATION_SERVICE(7),
    MAP_NAVIGATE(8),
    INSIDE_FLASH_SNAP(9),
    INSIDE_USER_WITH_MATCH_TAG(10),
    INSIDE_SYSTEM_PROMPT(11),
    INSIDE_APP(12),
    OUTSIDE_APP(13),
    INSIDE_RAW_VIDEO(14),
    /**
     * Code 15 is unused, so codes are not ordinal()+1. For example, EXPERT_ARTICLE has ordinal 14
     * but code 16.
     */
    EXPERT_ARTICLE(16);

    private final int searchType;

    IntegrateSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }
}

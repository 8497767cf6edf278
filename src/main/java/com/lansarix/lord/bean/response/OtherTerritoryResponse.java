/*
 * Carries one page of TerritoryFeed items with an int count and an int hasMore flag. The class
 * only stores these values, so the list is null until setList is called.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class OtherTerritoryResponse {

    private int count;
    private int hasMore;
    private List<TerritoryFeed> list;

    public int getCount() {
        return count;
    }

    public int getHasMore() {
        return hasMore;
    }

    public List<TerritoryFeed> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<TerritoryFeed> list) {
        this.list = list;
    }
}

/*
 * Holds a list of TerritoryFeed items and a separate count. count is set independently of content,
 * so it need not equal content.size().
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class MyTerritoryResponse {
    private List<TerritoryFeed> content;
    private int count;

    public List<TerritoryFeed> getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public void setContent(List<TerritoryFeed> content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

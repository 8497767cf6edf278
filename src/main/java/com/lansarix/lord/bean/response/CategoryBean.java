/*
 * Forms a tree of categories: each node has content text, an icon string and a list of child
 * CategoryBean nodes.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {

    private String content;
    private String icon;
    /**
     * Null until set, so code walking the tree must treat a null list as a leaf.
     */
    private List<CategoryBean> list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CategoryBean> getList() {
        return list;
    }

    public void setList(List<CategoryBean> list) {
        this.list = list;
    }

}

/*
 * Holds a list of tabs, each pairing an int type code with a display name; the outer bean only
 * stores and returns the list reference it was given.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class WorkManagerTabBean implements Serializable {

    private List<TabList> tabList;

    public List<TabList> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabList> tabList) {
        this.tabList = tabList;
    }

    public static class TabList implements Serializable {

        /**
         * A plain int code with no constants defined here; an unset value reads 0.
         */
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}

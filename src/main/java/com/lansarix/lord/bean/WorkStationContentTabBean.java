/*
 * Holds a workstation's name and wsid together with its list of tabs, each tab being a type number
 * and a name.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class WorkStationContentTabBean implements Serializable {

    private static final long serialVersionUID = -8350486786105403285L;

    private String name;
    private long wsid;
    /**
     * tagList is null until set, and getTagList returns this same list rather than a copy.
     */
    private List<TabBean> tagList;

    public String getName() {
        return name;
    }

    public List<TabBean> getTagList() {
        return tagList;
    }

    public long getWsid() {
        return wsid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagList(List<TabBean> tagList) {
        this.tagList = tagList;
    }

    public void setWsid(long wsid) {
        this.wsid = wsid;
    }


    public static class TabBean implements Serializable {

        private static final long serialVersionUID = -6177336602462581328L;
        int type;
        String name;

        /**
         * The no-argument constructor leaves type at 0 and name null. The two-argument one sets
         * both, so new TabBean(2, "x") gives type 2 and name "x".
         */
        public TabBean() {

        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public TabBean(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}

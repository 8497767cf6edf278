/*
 * Describes a report category with an int id, display content and two int flags saying whether
 * text and an image are needed, plus a list of child categories. Children carry the same content
 * and flags but have no id and no list of their own. The tree is therefore at most two levels
 * deep.
 */
package com.lansarix.lord.bean;

import java.util.List;

public class ReportTypeBean {

    private int isNeedText;
    private String content;
    private int id;
    private int isNeedImg;
    /**
     * Stays null until setList is called, so callers that iterate it should allow for that.
     */
    private List<ReportChildTypeBean> list;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIsNeedImg() {
        return isNeedImg;
    }

    public int getIsNeedText() {
        return isNeedText;
    }

    public List<ReportChildTypeBean> getList() {
        return list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNeedImg(int isNeedImg) {
        this.isNeedImg = isNeedImg;
    }

    public void setIsNeedText(int isNeedText) {
        this.isNeedText = isNeedText;
    }

    public void setList(List<ReportChildTypeBean> list) {
        this.list = list;
    }

    /**
     * Static, so it can be created without a ReportTypeBean instance. Its isNeedText and isNeedImg
     * flags are set on their own and are not inherited from the parent category.
     */
    public static class ReportChildTypeBean {
        private int isNeedText;
        private String content;
        private int isNeedImg;

        public String getContent() {
            return content;
        }

        public int getIsNeedImg() {
            return isNeedImg;
        }

        public int getIsNeedText() {
            return isNeedText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsNeedImg(int isNeedImg) {
            this.isNeedImg = isNeedImg;
        }

        public void setIsNeedText(int isNeedText) {
            this.isNeedText = isNeedText;
        }
    }
}

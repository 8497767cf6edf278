/*
 * Groups two lists of LogoffAssetsItemBean, a manual one and an auto one, each with its own title,
 * together with a canLogoff value. toString joins every field, so printing the bean also prints
 * each item through LogoffAssetsItemBean.toString.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class LogoffAssetsBean implements Serializable {

    private static final long serialVersionUID = 6906032563307712974L;

    private String manualTitle;
    private List<LogoffAssetsItemBean> manualList;
    private List<LogoffAssetsItemBean> autoList;
    private String autoTitle;
    /**
     * Boxed Integer, so it is null until set. Unboxing it into an int without a check would throw
     * NullPointerException.
     */
    private Integer canLogoff;

    public List<LogoffAssetsItemBean> getAutoList() {
        return autoList;
    }

    public String getAutoTitle() {
        return autoTitle;
    }

    public Integer getCanLogoff() {
        return canLogoff;
    }

    public List<LogoffAssetsItemBean> getManualList() {
        return manualList;
    }

    public String getManualTitle() {
        return manualTitle;
    }

    public void setAutoList(List<LogoffAssetsItemBean> autoList) {
        this.autoList = autoList;
    }

    public void setAutoTitle(String autoTitle) {
        this.autoTitle = autoTitle;
    }

    public void setCanLogoff(Integer canLogoff) {
        this.canLogoff = canLogoff;
    }

    public void setManualList(List<LogoffAssetsItemBean> manualList) {
        this.manualList = manualList;
    }

    public void setManualTitle(String manualTitle) {
        this.manualTitle = manualTitle;
    }

    /**
     * Each list is printed through its own toString. A null list appears as the text null instead
     * of throwing.
     */
    @Override
    public String toString() {
        return "LogoffAssetsBean{" +
                "manualTitle='" + manualTitle + '\'' +
                ", manualList=" + manualList +
                ", autoList=" + autoList +
                ", autoTitle='" + autoTitle + '\'' +
                ", canLogoff=" + canLogoff +
                '}';
    }
}

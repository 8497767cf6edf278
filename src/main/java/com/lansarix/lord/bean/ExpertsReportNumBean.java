/*
 * Wraps a single int report flag, read back through getIsReport.
 */
package com.lansarix.lord.bean;

public class ExpertsReportNumBean {
    private int isReport;

    /**
     * 是否举报
     */
    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }
}

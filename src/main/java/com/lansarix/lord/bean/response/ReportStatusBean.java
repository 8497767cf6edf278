/*
 * Describes a content report status: a nested ReportReason, image URLs, sensitive strings and two
 * int codes, all plain fields with no checks.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class ReportStatusBean {
    /**
     * The nested reason has its own image list, separate from imageUrls here; neither list is
     * filled from the other.
     */
    private ReportReason contentStatusUserReportReasonRespVO;
    private List<String> imageUrls;
    /**
     * Both int codes read 0 when unset, and their meanings are not defined in this class.
     */
    private int reportContentReasonType;
    private List<String> sensitives;
    private int type;

    public ReportReason getContentStatusUserReportReasonRespVO() {
        return contentStatusUserReportReasonRespVO;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getReportContentReasonType() {
        return reportContentReasonType;
    }

    public List<String> getSensitives() {
        return sensitives;
    }

    public int getType() {
        return type;
    }

    public void setContentStatusUserReportReasonRespVO(ReportReason contentStatusUserReportReasonRespVO) {
        this.contentStatusUserReportReasonRespVO = contentStatusUserReportReasonRespVO;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setReportContentReasonType(int reportContentReasonType) {
        this.reportContentReasonType = reportContentReasonType;
    }

    public void setSensitives(List<String> sensitives) {
        this.sensitives = sensitives;
    }

    public void setType(int type) {
        this.type = type;
    }
}

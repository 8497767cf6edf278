/*
 * Groups announcements into a current list and a previous list, each set and returned by reference
 * and null until set. No serialVersionUID is declared, so Java derives one from the class shape,
 * and that value changes whenever the class changes.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class AnnouncementListBean implements Serializable {

    private List<AnnouncementResp> curAnnouncements;
    private List<AnnouncementResp> preAnnouncements;

    public List<AnnouncementResp> getCurAnnouncements() {
        return curAnnouncements;
    }

    public List<AnnouncementResp> getPreAnnouncements() {
        return preAnnouncements;
    }

    public void setCurAnnouncements(List<AnnouncementResp> curAnnouncements) {
        this.curAnnouncements = curAnnouncements;
    }

    public void setPreAnnouncements(List<AnnouncementResp> preAnnouncements) {
        this.preAnnouncements = preAnnouncements;
    }
}

/*
 * Holds one reservation date choice: weekday text, day, full date and time range as Strings, plus
 * a selected flag.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class DateOfReservationBean implements Serializable {
    private static final long serialVersionUID = 4048226486272603237L;

    private String weekContent;//周几
    private String date;//几号
    private String allDate;//全部时间
    private String timeQuantum;//时间段
    /**
     * A primitive boolean, so an entry reads as not selected until setSelected(true) runs.
     */
    private boolean isSelected;//是否是已选

    public String getAllDate() {
        return allDate;
    }

    public String getDate() {
        return date;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public String getWeekContent() {
        return weekContent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAllDate(String allDate) {
        this.allDate = allDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The parameter is named selected, not isSelected, so the plain assignment reaches the field
     * without this.; naming the parameter isSelected would make the line assign the parameter to
     * itself.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public void setWeekContent(String weekContent) {
        this.weekContent = weekContent;
    }
}

/*
 * Holds one business-hours entry: start and end time strings plus a type code, which take part in
 * serialization, and transient hour and minute parts that a caller sets separately and then joins
 * with makeStartTime or makeEndTime. The split parts are neither parsed from the time strings nor
 * written back to them here, and toString shows only the serialized fields.
 */
package com.lansarix.lord.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BusinessHoursBean implements Serializable{
    private String start_time;
    private String end_time;

    private int types;

    /**
     * Transient, so Java serialization drops it and it comes back null after deserialization, as
     * do the other three hour and minute parts.
     */
    private transient String start_hour;

    private transient String start_minute;

    private transient String end_hour;

    private transient String end_minute;

    public String getEnd_hour() {
        return end_hour;
    }

    public String getEnd_minute() {
        return end_minute;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public String getStart_minute() {
        return start_minute;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTypes() {
        return types;
    }

    /**
     * Returns "" unless both end parts are non-empty; e.g. hour "09" and minute "30" give "09:30",
     * while "09" with a null minute gives "".
     */
    public String makeEndTime() {
        if ((!TextUtils.isEmpty(end_hour)) && (!TextUtils.isEmpty(end_minute))) {
            return end_hour + ":" + end_minute;
        } else {
            return "";
        }
    }

    /**
     * Same rule for the start parts: both must be non-empty, or the result is the empty string
     * rather than null.
     */
    public String makeStartTime() {
        if ((!TextUtils.isEmpty(start_hour)) && (!TextUtils.isEmpty(start_minute))) {
            return start_hour + ":" + start_minute;
        } else {
            return "";
        }
    }

    public void setEnd_hour(String end_hour) {
        this.end_hour = end_hour;
    }

    public void setEnd_minute(String end_minute) {
        this.end_minute = end_minute;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_hour(String start_hour) {
        this.start_hour = start_hour;
    }

    public void setStart_minute(String start_minute) {
        this.start_minute = start_minute;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "BusinessHoursBean{" +
                "types=" + types +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                '}';
    }
}

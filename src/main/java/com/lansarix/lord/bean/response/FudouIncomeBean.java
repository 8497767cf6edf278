/*
 * Groups income entries, each a FudouIncomeTypeValue, with a total string, a long date and an open
 * flag.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class FudouIncomeBean implements Serializable {

    private List<FudouIncomeTypeValue> content;
    /**
     * total is a String and is not summed from content here, so callers get the stored text as is.
     */
    private String total;
    private long date;
    private boolean open;

    public List<FudouIncomeTypeValue> getContent() {
        return content;
    }

    public void setContent(List<FudouIncomeTypeValue> content) {
        this.content = content;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}

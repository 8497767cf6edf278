/*
 * Pairs an int count with a list of LeadsBean; count is stored separately, not derived from the
 * list's size, so the two can differ.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class BranchListResponse implements Serializable {

    private int count;
    private List<LeadsBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LeadsBean> getList() {
        return list;
    }

    public void setList(List<LeadsBean> list) {
        this.list = list;
    }

}

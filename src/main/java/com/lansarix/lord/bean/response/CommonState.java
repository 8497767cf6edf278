/*
 * Plain record with a csid, a name, an icon, an int state, an int weight, and create and update
 * times kept as Strings. The accessors only read or assign, and nothing here orders or filters by
 * weight.
 */
package com.lansarix.lord.bean.response;

public class CommonState {

    /**
     * Times here are Strings, so sorting by them is textual and only follows time order when every
     * value shares one fixed-width format.
     */
    private String create_time;
    private String csid;
    private String icon;
    private String name;
    private int state;
    private String update_time;
    private int weight;

    public String getCreate_time() {
        return create_time;
    }

    public String getCsid() {
        return csid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getWeight() {
        return weight;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

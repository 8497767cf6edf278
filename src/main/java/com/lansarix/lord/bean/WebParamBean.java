/*
 * Holds four String parameters (tab, region, action, param), set through the constructor or the
 * setters. toString prints all four, which is useful for logging.
 */
package com.lansarix.lord.bean;

public class WebParamBean {
    private String tab;
    private String region;
    private String action;
    private String param;

    public WebParamBean() {
    }

    public String getAction() {
        return action;
    }

    public String getParam() {
        return param;
    }

    public String getRegion() {
        return region;
    }

    public String getTab() {
        return tab;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    @Override
    public String toString() {
        // Produces text like WebParamBean{tab='a', region='b', action='c', param='d'}. A null
        // field prints as 'null' inside the quotes, so it cannot be told apart from the literal
        // text "null".
        return "WebParamBean{" +
            "tab='" + tab + '\'' +
            ", region='" + region + '\'' +
            ", action='" + action + '\'' +
            ", param='" + param + '\'' +
            '}';
    }

    /**
     * Stores all four values as given in one call, in the order tab, region, action, param.
     */
    public WebParamBean(String tab, String region, String action, String param) {
        this.tab = tab;
        this.region = region;
        this.action = action;
        this.param = param;
    }
}

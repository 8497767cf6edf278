/*
 * Holds one ad entry with public fields that all start non-null: strings empty, ints 0, and fresh
 * MyADBean.TerritoryLocationInfo and MyADBean.UserInfo objects. Callers can therefore read nested
 * fields without null checks until a field is reassigned.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class MapADItem implements Serializable {
    private static final long serialVersionUID = 3434474176814749462L;

    public String adUrl = "";
    public int id = 0;
    public String priceDescription = "";
    public String termDescription = "";
    public MyADBean.TerritoryLocationInfo territoryLocationInfo = new MyADBean.TerritoryLocationInfo();
    public String thumb = "";
    public String title = "";
    public MyADBean.UserInfo userInfo = new MyADBean.UserInfo();
    public int status = 0;
    public int type = 0;
}

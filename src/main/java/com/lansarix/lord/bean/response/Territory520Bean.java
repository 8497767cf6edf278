/*
 * Holds a territory id, its tile coordinates and an int show value, with no logic beyond getters
 * and setters.
 */
package com.lansarix.lord.bean.response;

public class Territory520Bean {
    /**
     * Reads 0 until set, and the class does not interpret it.
     */
    private int show;
    private int tilex;
    private int tiley;
    private String territory_id;

    public int getShow() {
        return show;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }
}

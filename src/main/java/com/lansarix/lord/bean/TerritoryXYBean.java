/*
 * A pair of int tile coordinates, built empty and then set, or built in one step.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class TerritoryXYBean implements Serializable {

    private int tilex;
    private int tiley;

    public int getTilex() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    /**
     * The no-argument form leaves tilex and tiley at 0 until the setters run.
     */
    public TerritoryXYBean() {
    }

    public TerritoryXYBean(int tilex, int tiley) {
        this.tilex = tilex;
        this.tiley = tiley;
    }

}

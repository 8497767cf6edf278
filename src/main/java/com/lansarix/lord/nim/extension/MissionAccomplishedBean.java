/*
 * Serializable holder for an owner string, a territory_id string and tilex and tiley int
 * coordinates, with plain getters and setters.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class MissionAccomplishedBean implements Serializable {
    /**
     * Fixed version ID, so serialized copies stay readable as long as it is unchanged.
     */
    private static final long serialVersionUID = -9151186086647139080L;
    /**
     * "owner":"String"   //店主唯一标识
     * "tile_x": 100       //地块x号
     * "tile_y": 200       //地块y号
     * "territory_id": 12   //领地id
     * messageType : number
     * content : string
     * MissionAccomplishedBean :
     * business_data: {// service_business参数
     * }
     */
    private String owner;
    private String territory_id;
    /**
     * Primitive ints default to 0, so an unset coordinate cannot be told apart from a real 0.
     */
    private int tilex;
    private int tiley;

    public String getOwner() {
        return owner;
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

    public void setOwner(String owner) {
        this.owner = owner;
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

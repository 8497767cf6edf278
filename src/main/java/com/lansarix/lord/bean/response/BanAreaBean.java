/*
 * Describes a named area by a string id and name together with a list of CoordinateBean points. It
 * is Serializable with a fixed serialVersionUID and has no logic beyond its accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class BanAreaBean implements Serializable {

    private static final long serialVersionUID = 2826280722370520555L;

    private static final String TAG = "BanAreaBean";

    /**
     * The list keeps its points in the order they were added; getCoordinates returns this list
     * itself, not a copy.
     */
    private List<CoordinateBean> coordinates;
    private String id;
    private String name;

    public List<CoordinateBean> getCoordinates() {
        return coordinates;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCoordinates(List<CoordinateBean> coordinates) {
        this.coordinates = coordinates;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

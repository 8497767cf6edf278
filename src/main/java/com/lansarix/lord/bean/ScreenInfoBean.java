/*
 * Pairs a ScreenMapBean with a float zoom in a serializable holder, built either empty or from
 * both values through the second constructor.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ScreenInfoBean implements Serializable {

    private static final long serialVersionUID = -663190563892098191L;
    ScreenMapBean screenMapBO;
    float zoom;

    public ScreenMapBean getScreenMapBO() {
        return screenMapBO;
    }

    public float getZoom() {
        return zoom;
    }

    public void setScreenMapBO(ScreenMapBean screenMapBO) {
        this.screenMapBO = screenMapBO;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Leaves screenMapBO null and zoom at 0.0 until the setters run.
     */
    public ScreenInfoBean() {

    }

    public ScreenInfoBean(ScreenMapBean screenMapBO, float zoom) {
        this.screenMapBO = screenMapBO;
        this.zoom = zoom;
    }
}

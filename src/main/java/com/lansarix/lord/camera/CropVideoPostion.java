/*
 * Serializable crop rectangle for video, held both in pixels and as percentages. setBounds resets
 * the pixel edges to the full image and leaves the percent fields untouched; toString prints only
 * the pixel edges.
 */
package com.lansarix.lord.camera;

import java.io.Serializable;

public class CropVideoPostion implements Serializable {

    public int left;
    public int top;
    public int right;
    public int bootom;

    public float leftPercent;
    public float topPercent;
    public float rightPercent;
    public float bootomPercent;

    public void setBounds(int imageWidth, int imageHeight) {
        left = 0;
        top = 0;
        right = imageWidth;
        bootom = imageHeight;
    }

    @Override
    public String toString() {
        return "CropVideoPostion{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bootom=" + bootom +
                '}';
    }
    private static final long serialVersionUID = 8653262417888714788L;
}

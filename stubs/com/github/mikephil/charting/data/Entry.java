// Stand-in for MPAndroidChart's Entry (one data value).
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    public Entry(float y) { this.y = y; }

    public float getY() { return y; }
}

/*
 * Mutable holder of four edge values with plain getters and setters. Nothing checks that north
 * lies above south or east beyond west, and each value is 0.0 until set.
 */
package com.lansarix.lord.utils;

/**
 * Latitude/longitude bounds of a map tile.
 */
public class BoundingBox {
    private double north;
    private double south;
    private double east;
    private double west;

    public double getNorth() { return north; }

    public void setNorth(double north) { this.north = north; }

    public double getSouth() { return south; }

    public void setSouth(double south) { this.south = south; }

    public double getEast() { return east; }

    public void setEast(double east) { this.east = east; }

    public double getWest() { return west; }

    public void setWest(double west) { this.west = west; }
}

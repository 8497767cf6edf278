package com.lansarix.lord.utils;

import com.amap.api.maps.model.LatLng;

public class TileMath {

    /**
     * Converts a map tile Y coordinate to latitude.
     *
     * @param tileCount_y the tile Y coordinate.
     * @param tileCount   the zoom level.
     * @return the latitude.
     */
    static double tileYToLatitude(int tileCount_y, int tileCount) {
        // Inverse Web Mercator: lat = atan(sinh(π·(1 − 2y/2^z))). At zoom 1, y 0 gives about
        // 85.05°, the north edge, and y 1 gives 0°.
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - (2.0 * Math.PI * tileCount_y) / Math.pow(2.0, tileCount))));
    }

    /**
     * Converts latitude, longitude to tile coordinates at the given zoom level
     *
     * @param zoom the zoom level
     *
     * @return array of size 2, the respective tile coordinates
     */
    public static int[] latLngToTile(double lat, double lng, int zoom){
        // There are 2^zoom tiles on each axis. At zoom 2, lng 0 gives floor(180/360·4) = 2. The
        // int shift only holds zoom up to 30.
        int xtile = (int)Math.floor( (lng + 180) / 360 * (1<<zoom) ) ;
        // Near the poles this value falls outside the grid, which is why the result is clamped
        // below.
        int ytile = (int)Math.floor( (1 - Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / Math.PI) / 2 * (1<<zoom) ) ;
        // Clamps both indices to 0..2^zoom−1. Longitude 180 at zoom 2 computes 4 and becomes 3,
        // and latitudes beyond about ±85.05° land on an edge row.
        if (xtile < 0)
            xtile=0;
        if (xtile >= (1<<zoom))
            xtile=((1<<zoom)-1);
        if (ytile < 0)
            ytile=0;
        if (ytile >= (1<<zoom))
            ytile=((1<<zoom)-1);
        return new int[]{xtile, ytile};
    }

    public static LatLng getTileCenterByLatLng(double lat, double lon, int zoom){
        int[] xy = latLngToTile(lat, lon, zoom);
        BoundingBox bb = getTileBoundingBox(xy[0], xy[1], zoom);
        return getBoundingBoxCenter(bb);
    }

    /**
     * Returns the tile bounding box.
     *
     * @param tileCount_x the tile X coordinate.
     * @param tileCount_y the tile Y coordinate.
     * @param tileCount   the zoom level.
     * @return the tile bounding box.
     */
    public static BoundingBox getTileBoundingBox(int tileCount_x, int tileCount_y, int tileCount) {
        BoundingBox boundingBox = new BoundingBox();
        // North uses y and south uses y+1 because tile y grows southward.
        boundingBox.setNorth(tileYToLatitude(tileCount_y, tileCount));
        boundingBox.setSouth(tileYToLatitude(tileCount_y + 1, tileCount));
        boundingBox.setWest(tileXToLongitude(tileCount_x, tileCount));
        boundingBox.setEast(tileXToLongitude(tileCount_x + 1, tileCount));
        return boundingBox;
    }

    public static LatLng getTileCenter(int tileCount_x, int tileCount_y, int tileCount){
        BoundingBox boundingBox = getTileBoundingBox(tileCount_x, tileCount_y, tileCount);
        return getBoundingBoxCenter(boundingBox);
    }

    /**
     * A plain average of the edges. In latitude this is not the Mercator midpoint of the tile.
     */
    public static LatLng getBoundingBoxCenter(BoundingBox boundingBox){
        double lon = (boundingBox.getEast() + boundingBox.getWest()) / 2.0D;
        double lat = (boundingBox.getNorth() + boundingBox.getSouth()) / 2.0D;
        return new LatLng(lat, lon);

    }

    /**
     * Converts a map tile X coordinate to longitude.
     *
     * @param tileCount_x the tile X coordinate.
     * @param tileCount   the zoom level.
     * @return the longitude.
     */
    static double tileXToLongitude(int tileCount_x, int tileCount) {
        // At zoom 2, x 1 gives 1/4·360 − 180 = −90.
        return ((double) tileCount_x) / Math.pow(2.0, tileCount) * 360.0 - 180.0;
    }
}

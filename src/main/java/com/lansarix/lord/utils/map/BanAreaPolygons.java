/*
 * Draws restricted areas as filled polygons and keeps them in step with the latest list passed in.
 * Each load runs on its own thread under the polygonsById lock. It draws polygons only for ids not
 * yet present and records every id it sees in loadedIds. It then removes polygons whose ids were
 * not seen and clears loadedIds. Polygons already on the map for a listed id are kept rather than
 * redrawn.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.lansarix.lord.bean.response.BanAreaBean;
import com.lansarix.lord.bean.response.CoordinateBean;
import com.lansarix.lord.utils.TerritoryColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BanAreaPolygons extends BaseMapManager {

    /**
     * Maps each area id to its polygon; a null value marks an id that is reserved while its
     * polygon is being drawn.
     */
    private Map<String, Polygon> polygonsById = new HashMap<>();
    /**
     * Ids seen during the current load, emptied after each prune so the next load starts fresh.
     */
    private List<String> loadedIds = new ArrayList<>();
    private Thread loaderThread;

    public BanAreaPolygons(Context context, AMap map) {
        super(context, map);
    }

    /**
     * Runs with the polygonsById lock held at the end of a load. For example, with A and B drawn
     * and B and C loaded, A's polygon leaves the map while B and C stay.
     */
    private void removeStalePolygons() {
        Iterator<Map.Entry<String, Polygon>> iterator = polygonsById.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Polygon> entry = iterator.next();
            String id = entry.getKey();
            if (loadedIds.contains(id)) {
                continue;
            }

            Polygon poly = entry.getValue();
            if (poly != null) {
                poly.remove();
            }
            iterator.remove();
        }
        loadedIds.clear();
    }

    public void clearPolygons() {
        // An earlier load still running stops adding, so it draws no outdated areas back.
        if (loaderThread != null) {
            loaderThread.interrupt();
        }
        // The interrupt above happens even when nothing is drawn, so this early return still stops
        // a pending load.
        if (polygonsById == null || polygonsById.size() <= 0) {
            return;
        }
        // Takes the same lock as the loader thread, so clearing waits until a load in progress
        // finishes its pass.
        synchronized (polygonsById) {
            Iterator<Map.Entry<String, Polygon>> iterator = polygonsById.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Polygon> entry = iterator.next();
                if (entry.getValue() != null) {
                    entry.getValue().remove();
                }
                iterator.remove();
            }
            loadedIds.clear();
        }
    }

    /**
     * A null or empty list clears everything. Otherwise a background thread adds the new areas and
     * then prunes stale ones, both under the polygonsById lock. An earlier load still running is
     * interrupted: it stops adding and prunes what it has, or does nothing if it has not begun.
     */
    public void setBanAreas(List<BanAreaBean> areas) {
        if (areas == null || areas.size() == 0) {
            clearPolygons();
            return;
        }
        if (loaderThread != null && loaderThread.isAlive()) {
            loaderThread.interrupt();
        }
        loaderThread = new Thread() {
            @Override
            public void run() {
                synchronized (polygonsById) {
                    // Interrupted before it began: a newer load or a clear has come first.
                    if (isInterrupted()) {
                        return;
                    }
                    for (int i = 0; i < areas.size() && !isInterrupted(); i++) {
                        BanAreaBean area = areas.get(i);
                        addArea(area);
                    }
                    removeStalePolygons();
                }
            }
        };
        loaderThread.start();

    }

    /**
     * Records the id even when it is already drawn, so the prune keeps it. An id that appears
     * twice in one list is drawn once.
     */
    private void addArea(BanAreaBean area) {
        String id = area.getId();
        if (!loadedIds.contains(id)) {
            loadedIds.add(id);
        }
        if (!polygonsById.containsKey(id)) {
            polygonsById.put(id, null);
            drawPolygon(area, TerritoryColors.getShadowColors());
        }
    }

    /**
     * Uses colors[0] for the fill and colors[1] for a 5-pixel outline, and overwrites the null
     * placeholder stored by addArea.
     */
    private Polygon drawPolygon(BanAreaBean area, int[] colors) {
        List<LatLng> latLngs = new ArrayList<>();
        List<CoordinateBean> coordinates = area.getCoordinates();
        for (CoordinateBean coordinate : coordinates) {
            LatLng point = new LatLng(coordinate.getLat(), coordinate.getLng());
            latLngs.add(point);
        }

        Polygon poly = map.addPolygon(new PolygonOptions().addAll(latLngs)
                .fillColor(colors[0])
                .strokeColor(colors[1])
                .strokeWidth(5));
        polygonsById.put(area.getId(), poly);
        return poly;
    }
}

/*
 * Draws a dotted 8×8 grid over each territory tile while the map is zoomed in to at least 16.8,
 * and removes grids that are no longer wanted. Each updateGrid call marks the ids it receives in
 * ids and adds polylines for ids not yet in polylinesById. It then sweeps the cache, removing from
 * the map and the cache every entry absent from ids, and ids is cleared at the end of every call.
 * Below the zoom threshold nothing is marked, so the sweep removes every grid.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class TerritoryGridLayer extends BaseMapManager {

    /**
     * 每个地块的格网线
     */
    private Map<String, List<Polyline>> polylinesById = new HashMap<>();
    /**
     * Ids marked during the current updateGrid call; empty between calls.
     */
    private List<String> ids = new ArrayList<>();
    private final int lineColor = ResourceUtils.getColor(R.color.color_12CC9B);

    public TerritoryGridLayer(Context context, AMap map) {
        super(context, map);
    }

    /**
     * The null put into polylinesById reserves the id, so the same id repeated in one list draws
     * only one grid; addGridLines then replaces the null with the real lines.
     */
    private void addTerritoryGrid(TerritoryBean territoryBean) {
        String territoryBeanId = territoryBean.getId();
        // 新建的id放进缓存列表
        if (!ids.contains(territoryBeanId)) {
            ids.add(territoryBeanId);
        }
        // 不包含，添加新的覆盖物
        if (!polylinesById.containsKey(territoryBeanId)) {
            polylinesById.put(territoryBeanId, null);
            addGridLines(territoryBean);
        }
    }

    /**
     * Since ids is empty at the start of every updateGrid call, this removes all cached grids when
     * reached from the low-zoom branch.
     */
    private void clearUnusedLines() {
        Iterator<Entry<String, List<Polyline>>> itr = polylinesById.entrySet().iterator();
        while (itr.hasNext()) {
            Entry<String, List<Polyline>> next = itr.next();
            String key = next.getKey();
            if (!ids.contains(key)) {
                List<Polyline> lines = next.getValue();
                if (lines != null) {
                    for (Polyline line : lines) {
                        line.remove();
                    }
                }
                itr.remove();
            }
        }
        ids.clear();
    }

    private void clearUnusedLinesAfterAdd() {
        Iterator<Entry<String, List<Polyline>>> itr = polylinesById.entrySet().iterator();
        while (itr.hasNext()) {
            Entry<String, List<Polyline>> next = itr.next();
            String key = next.getKey();
            if (!ids.contains(key)) {
                List<Polyline> lines = next.getValue();
                if (lines != null) {
                    for (Polyline line : lines) {
                        line.remove();
                    }
                }
                itr.remove();
            }
        }
        ids.clear();
    }

    public void updateGrid(List<TerritoryBean> territories) {
        // 层级不够，直接返回
        float zoom = getZoom();
        // For example at zoom 16.5 every grid is removed, while at 17 the list is processed and
        // then swept.
        if (zoom < 16.8F) {
            clearUnusedLines();
            return;
        } else {
            // 添加新的覆盖物
            if (null != territories && territories.size() > 0) {
                for (int i = 0; i < territories.size(); i++) {
                    addTerritoryGrid(territories.get(i));
                }
            }
        }
        // 删除无用格网
        clearUnusedLinesAfterAdd();
    }

    /**
     * Computes the tile box on first use and stores it on the bean so later calls reuse it. The
     * tile is split into 8 equal steps each way, giving 9 horizontal and 9 vertical lines, 18
     * polylines per territory.
     */
    private void addGridLines(TerritoryBean territory) {
        BoundingBox tileBox = territory.getBox();
        if (tileBox == null) {
            tileBox = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), territory.getZoom());
            territory.setBox(tileBox);
        }
        // A positive west with a negative east means the tile spans the 180° meridian; for example
        // west 179.9 and east -179.9 give w = 0.1 + 0.1 = 0.2 instead of -359.8.
        double w = tileBox.getEast() < 0 && tileBox.getWest() > 0 ?
            180 - tileBox.getWest() + (tileBox.getEast() + 180) : (tileBox.getEast() - tileBox.getWest());
        double dw = w / 8;
        double dh = (tileBox.getNorth() - tileBox.getSouth()) / 8;
        List<Polyline> lines = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            lines.add(addLine(new LatLng(tileBox.getSouth() + dh * i, tileBox.getWest()),
                new LatLng(tileBox.getSouth() + dh * i, tileBox.getEast())));

            double lng = tileBox.getWest() + dw * i;
            // Wraps longitudes past 180 back into range; with west 179.9 and dw 0.025, i = 8 gives
            // 180.1, drawn at -179.9.
            if (lng > 180) {
                lng -= 360;
            }
            lines.add(addLine(new LatLng(tileBox.getNorth(), lng), new LatLng(tileBox.getSouth(), lng)));
        }
        this.polylinesById.put(territory.getId(), lines);
    }

    /**
     * Each line is 10 wide, dotted, in the layer's color.
     */
    private Polyline addLine(LatLng start, LatLng end) {
        return map.addPolyline(new PolylineOptions().add(start, end)
            .width(10)
            .setDottedLineType(1)
            .setDottedLine(true)
            .color(lineColor));
    }
}

/*
 * Keeps an AMap marker layer in step with a list of aid records. Each setAids call adds a marker
 * for every id not yet shown, then removes the markers whose ids were absent from that call.
 * activeMarkers maps aid id to marker and persists between calls, while activeIds collects only
 * the ids seen in the current call and is cleared at its end. Markers are animated by cycling
 * eleven-frame icon lists, red for "apply" and green otherwise, each list built once and shared.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AidBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AidMarkerOverlay extends BaseMapManager {
    /**
     * Aid id to marker for everything currently on the map; a null value marks an id reserved just
     * before its marker is created.
     */
    private Map<String, Marker> activeMarkers = new HashMap<>();
    /**
     * Ids named by the current setAids call; emptied by removeStaleMarkers.
     */
    private List<String> activeIds = new ArrayList<>();

    private ArrayList<BitmapDescriptor> redIcons;
    private ArrayList<BitmapDescriptor> greenIcons;

    public AidMarkerOverlay(Context context, AMap amap) {
        super(context, amap);
    }

    /**
     * Records the id as seen and creates a marker only for ids new to the map. A duplicate within
     * one call, or a repeat from the previous call, keeps its existing marker, including its old
     * position and category.
     */
    private void addPendingAid(AidBean aid) {
        String aid_id = aid.getId();
        if (!activeIds.contains(aid_id)) {
            activeIds.add(aid_id);
        }
        if (!activeMarkers.containsKey(aid_id)) {
            activeMarkers.put(aid_id, null);
            addAidMarker(aid);
        }
    }

    /**
     * Decoded lazily on first use and reused by every green marker afterwards.
     */
    private ArrayList<BitmapDescriptor> getGreenIcons() {
        if (greenIcons == null) {
            greenIcons = new ArrayList<>();
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00000));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00001));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00002));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00003));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00004));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00005));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00006));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00007));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00008));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00009));
            greenIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.green_00010));
        }
        return greenIcons;
    }

    private ArrayList<BitmapDescriptor> getRedIcons() {
        if (redIcons == null) {
            redIcons = new ArrayList<>();
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00000));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00001));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00002));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00003));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00004));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00005));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00006));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00007));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00008));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00009));
            redIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.red_00010));
        }
        return redIcons;
    }

    /**
     * Example: markers for A and B exist and the call listed B and C, so activeIds is [B, C]; A's
     * marker is destroyed and removed, leaving B and C. Clearing activeIds afterwards makes the
     * next call start from an empty seen-set.
     */
    private void removeStaleMarkers() {
        Iterator<Map.Entry<String, Marker>> iterator = activeMarkers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Marker> entry = iterator.next();
            String itemKey = entry.getKey();
            if (!activeIds.contains(itemKey)) {
                Marker item = entry.getValue();
                if (item != null) {
                    item.destroy();
                }
                iterator.remove();
            }
        }

        activeIds.clear();
    }

    private void addAidMarker(AidBean aid) {
        LatLng latLng = new LatLng(aid.getLat(), aid.getLng());
        Marker marker = map.addMarker(buildMarkerOptions(latLng, aid.getCategory()));
        // Markers are display-only, with taps disabled.
        marker.setClickable(false);

        activeMarkers.put(aid.getId(), marker);
    }

    /**
     * A null or empty list still runs the cleanup, which then removes every marker.
     */
    public void setAids(List<AidBean> aids) {
        if (aids != null && aids.size() > 0) {
            for (int i = 0; i < aids.size(); ++i) {
                addPendingAid(aids.get(i));
            }
        }
        removeStaleMarkers();
    }

    public MarkerOptions buildMarkerOptions(LatLng latLng, String category) {
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .setFlat(true);
        // Sets the refresh period for stepping through the icon list, which is what animates the
        // marker.
        markerOptions.period(15);

        // Comparing from the literal means a null category raises no exception and falls through
        // to green.
        ArrayList<BitmapDescriptor> category_icon = "apply".equals(category) ? getRedIcons() : getGreenIcons();
        markerOptions.icons(category_icon);
        markerOptions.position(latLng);
        return markerOptions;
    }

    /**
     * Destroys every marker regardless of the seen-set and empties both collections.
     */
    public void clearAll() {
        Iterator<Map.Entry<String, Marker>> iterator = activeMarkers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Marker> entry = iterator.next();
            Marker item = entry.getValue();
            if (item != null) {
                item.destroy();
            }
            iterator.remove();
        }
        activeIds.clear();
    }

}

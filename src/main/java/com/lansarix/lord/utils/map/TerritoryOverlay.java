/*
 * Shows territories, grouped in packages, as heart images: red for packages whose uid matches the
 * current user and pink for others. updateTerritories picks a mode by comparing the map zoom with
 * the response's zoom. Below it, all packages are drawn as two multi-point overlays of small icons
 * at tile centers, rebuilt from scratch on every call. At or above it, each territory gets a
 * ground overlay filling its zoom-16 tile, added incrementally and swept using the overlayIds
 * marks. Each call first destroys the overlays of the other mode.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.Activity520Response;
import com.lansarix.lord.bean.response.Package520Bean;
import com.lansarix.lord.bean.response.Territory520Bean;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class TerritoryOverlay extends BaseMapManager {

    private List<Package520Bean> packages;
    /**
     * Read once when the layer is constructed.
     */
    private String selfUid = UserManager.selectUid();

    private MultiPointOverlayOptions ownPointOptions;
    private MultiPointOverlayOptions otherPointOptions;
    /**
     * Filled by addTerritoryPoints during addPointOverlays and replaced with new lists on each of
     * those calls.
     */
    private List<MultiPointItem> ownPoints;
    private List<MultiPointItem> otherPoints;
    private MultiPointOverlay ownPointOverlay;
    private MultiPointOverlay otherPointOverlay;

    GroundOverlayOptions ownOverlayOptions;
    GroundOverlayOptions otherOverlayOptions;
    /**
     * 1 for point overlays, 2 for ground overlays; set on every non-null updateTerritories call.
     */
    private int mode;

    /**
     * Ground overlays by territory id; a null value reserves an id while its overlay is being
     * created.
     */
    private Map<String, GroundOverlay> overlays = new HashMap<>();
    /**
     * Ids marked during the current ground-overlay pass; cleared by each sweep.
     */
    private List<String> overlayIds = new ArrayList<>();

    /**
     * Threshold zoom from the last response, compared with the map's current zoom.
     */
    private double zoom;

    public TerritoryOverlay(Context context, AMap map) {
        super(context, map);
    }

    /**
     * Does nothing for a package with no territories; otherwise sorts each territory's zoom-16
     * tile center into the own or other list.
     */
    private void addTerritoryPoints(Package520Bean packageBean) {
        List<Territory520Bean> territoryBeans = packageBean.getTerritory_list();
        if (territoryBeans == null || territoryBeans.size() == 0) {
            return;
        }
        boolean own = selfUid.equals(packageBean.getUid());
        for (Territory520Bean territoryBean : territoryBeans) {
            LatLng latLng = TileMath.getTileCenter(territoryBean.getTilex(), territoryBean.getTiley(),
                16);
            if (own) {
                ownPoints.add(new MultiPointItem(latLng));
            } else {
                otherPoints.add(new MultiPointItem(latLng));
            }
        }
    }

    /**
     * Destroys and drops every ground overlay; overlayIds is cleared only when there were overlays
     * to clear.
     */
    private void clearOverlays() {
        if (overlays != null && overlays.size() > 0) {
            Iterator<Entry<String, GroundOverlay>> itr = overlays.entrySet().iterator();
            while (itr.hasNext()) {
                Entry<String, GroundOverlay> next = itr.next();
                GroundOverlay entryValue = next.getValue();
                if (entryValue != null) {
                    entryValue.destroy();
                }
                itr.remove();
            }
            overlayIds.clear();
        }
    }

    /**
     * The fields keep their references after destroy; addPointOverlays overwrites them.
     */
    private void clearPointOverlays() {
        if (ownPointOverlay != null) {
            ownPointOverlay.destroy();
        }
        if (otherPointOverlay != null) {
            otherPointOverlay.destroy();
        }
    }

    /**
     * Any cached id not marked in this pass is destroyed and removed, then the marks are reset for
     * the next call.
     */
    private void removeStaleOverlays() {
        Iterator<Entry<String, GroundOverlay>> itr = overlays.entrySet().iterator();
        while (itr.hasNext()) {
            Entry<String, GroundOverlay> next = itr.next();
            String key = next.getKey();
            if (!overlayIds.contains(key)) {
                GroundOverlay entryValue = next.getValue();
                if (entryValue != null) {
                    entryValue.destroy();
                }
                itr.remove();
            }
        }
        overlayIds.clear();
    }

    public void updateTerritories(Activity520Response response) {
        if (null == response) {
            return;
        }
        zoom = response.getZoom();
        // For example, response zoom 15 with the map at 14 gives mode 1 (small points); with the
        // map at 15 or above it gives mode 2 (ground overlays).
        mode = getZoom() < zoom ? 1 : 2;
        packages = response.getList();
        // A missing or empty list clears both kinds of overlays.
        if (null == packages || packages.size() == 0) {
            clearPointOverlays();
            clearOverlays();
        } else {
            if (mode == 1) {
                clearOverlays();
                clearPointOverlays();
                addPointOverlays(packages);
            } else {
                clearPointOverlays();
                // 添加新的覆盖物
                for (Package520Bean packageBean : packages) {
                    addGroundOverlays(packageBean);
                }
                // 删除无用地块
                removeStaleOverlays();
            }
        }
    }

    /**
     * The options object and its image are created once and repositioned on every call, so each
     * result must be used before the next call; addGroundOverlays passes it to the map
     * immediately.
     */
    public GroundOverlayOptions createOtherOverlayOptions(BoundingBox box) {
        if (null == otherOverlayOptions) {
            otherOverlayOptions = new GroundOverlayOptions().anchor(0.5F, 0.5F)
                .transparency(0)
                .image(BitmapDescriptorFactory.fromResource(R.drawable.pink_heart_big));
        }
        // Bounds come from the north-west and south-east corners, so the image stretches over the
        // whole tile.
        LatLngBounds bounds = new LatLngBounds.Builder()
            .include(new LatLng(box.getNorth(), box.getWest()))
            .include(new LatLng(box.getSouth(), box.getEast()))
            .build();
        otherOverlayOptions.positionFromBounds(bounds);
        return otherOverlayOptions;
    }

    public void clear() {
        clearOverlays();
        clearPointOverlays();
    }

    public GroundOverlayOptions createOwnOverlayOptions(BoundingBox box) {
        if (null == ownOverlayOptions) {
            ownOverlayOptions = new GroundOverlayOptions().anchor(0.5F, 0.5F)
                .transparency(0)
                .image(BitmapDescriptorFactory.fromResource(R.drawable.red_heart_big));
        }
        LatLngBounds bounds = new LatLngBounds.Builder()
            .include(new LatLng(box.getNorth(), box.getWest()))
            .include(new LatLng(box.getSouth(), box.getEast()))
            .build();
        ownOverlayOptions.positionFromBounds(bounds);
        return ownOverlayOptions;
    }

    /**
     * updateTerritories calls clearPointOverlays before this, because the overlay fields are
     * overwritten here and the previous overlays could no longer be destroyed through them.
     */
    public void addPointOverlays(List<Package520Bean> packages) {
        ownPoints = new ArrayList<>();
        ownPointOptions = new MultiPointOverlayOptions();
        ownPointOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.red_heart_small));
        ownPointOptions.anchor(0.5F, 0.5F);
        otherPoints = new ArrayList<>();
        otherPointOptions = new MultiPointOverlayOptions();
        otherPointOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pink_heart_small));
        otherPointOptions.anchor(0.5F, 0.5F);
        for (Package520Bean packageBean : packages) {
            addTerritoryPoints(packageBean);
        }
        // The overlays are added only after both lists are filled, so each gets its full set of
        // items in one setItems call.
        ownPointOverlay = map.addMultiPointOverlay(ownPointOptions);
        ownPointOverlay.setItems(ownPoints);
        otherPointOverlay = map.addMultiPointOverlay(otherPointOptions);
        otherPointOverlay.setItems(otherPoints);
    }

    /**
     * Marks each territory id as still wanted and creates a ground overlay only for ids not
     * already cached; overlays already on the map are kept unchanged.
     */
    private void addGroundOverlays(Package520Bean packageBean) {
        List<Territory520Bean> territoryBeans = packageBean.getTerritory_list();
        if (territoryBeans == null || territoryBeans.size() == 0) {
            return;
        }
        boolean own = selfUid.equals(packageBean.getUid());
        for (Territory520Bean territoryBean : territoryBeans) {
            // 新建的id放进缓存列表
            String territoryId = territoryBean.getTerritory_id();
            if (!overlayIds.contains(territoryId)) {
                overlayIds.add(territoryId);
            }
            // 之前不存在
            if (!overlays.containsKey(territoryId)) {
                // The null placeholder makes a repeated id within the same response skip creation.
                overlays.put(territoryId, null);
                BoundingBox box = TileMath.getTileBoundingBox(territoryBean.getTilex(), territoryBean.getTiley(),
                    16);

                if (own) {
                    GroundOverlay groundOverlay = map.addGroundOverlay(createOwnOverlayOptions(box));
                    overlays.put(territoryBean.getTerritory_id(), groundOverlay);
                } else {
                    GroundOverlay groundOverlay = map.addGroundOverlay(createOtherOverlayOptions(box));
                    overlays.put(territoryBean.getTerritory_id(), groundOverlay);
                }
            }
        }
    }
}

/*
 * Places avatar markers for users and image markers for stores inside zoom-16 tiles, each at the
 * center of one cell of an 8×8 split of its tile. updateUnitMarkers marks each entry by a key of
 * tile x, tile y and uid or store id, and starts an asynchronous image load for keys not yet in
 * markers. It then sweeps markers, destroying and removing keys not marked in this call. A key
 * maps to null until its image arrives; the load callback adds the marker only if the key is still
 * present and still null.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.bean.response.UnitInfo;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class UnitMarkerLayer extends BaseMapManager {

    /**
     * Keys have the form tileX_tileY_id; for example tile (3, 5) and uid u1 give "3_5_u1". Users
     * and stores share this map.
     */
    private Map<String, Marker> markers = new HashMap<>();
    /**
     * Keys marked during the current update; empty between calls.
     */
    private List<String> ids = new ArrayList<>();

    public UnitMarkerLayer(Context context, AMap map) {
        super(context, map);
    }

    /**
     * A key swept while its image is still loading is dropped here, so its later callback finds
     * the key missing and adds nothing.
     */
    private void removeStaleMarkers() {
        Iterator<Entry<String, Marker>> iterator = markers.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, Marker> next = iterator.next();
            String markerId = next.getKey();
            if (!ids.contains(markerId)) {
                Marker marker = next.getValue();
                if (marker != null) {
                    marker.destroy();
                }
                iterator.remove();
            }
        }
        ids.clear();
    }

    public void updateUnitMarkers(List<UnitInfo> unitInfoList) {
        // A null or empty list skips straight to the sweep, which then removes every marker.
        if (unitInfoList != null && unitInfoList.size() > 0) {
            for (UnitInfo unitInfo : unitInfoList) {
                int tileX = unitInfo.getTileX();
                int tileY = unitInfo.getTileY();
                BoundingBox unitBox = TileMath.getTileBoundingBox(tileX, tileY, 16);
                // 计算每一个格子的大小，处理跨180度经线的折行
                double w = unitBox.getEast() < 0 && unitBox.getWest() > 0 ?
                    180 - unitBox.getWest() + (unitBox.getEast() + 180) : (unitBox.getEast() - unitBox.getWest());
                double dw = w / 8;
                double dh = (unitBox.getNorth() - unitBox.getSouth()) / 8;
                // 绘制用户
                List<UnitInfo.UserBean> userBeanList = unitInfo.getUsers();
                if (userBeanList != null && userBeanList.size() > 0) {
                    for (UnitInfo.UserBean userBean : userBeanList) {
                        String idStr = tileX + "_" + tileY + "_" + userBean.getUid();
                        // 新建的id放进缓存列表
                        if (!ids.contains(idStr)) {
                            ids.add(idStr);
                        }
                        // 不包含，添加新marker
                        if (!markers.containsKey(idStr)) {
                            addUserMarker(userBean, unitBox, dw, dh, idStr);
                        }
                    }
                }
                // 绘制商店
                List<UnitInfo.StoreBean> storeBeanList = unitInfo.getStores();
                if (storeBeanList != null && storeBeanList.size() > 0) {
                    for (UnitInfo.StoreBean storeBean : storeBeanList) {
                        String idStr = tileX + "_" + tileY + "_" + storeBean.getStoreId();
                        // 新建的id放进缓存列表
                        if (!ids.contains(idStr)) {
                            ids.add(idStr);
                        }
                        // 不包含，添加新marker
                        if (!markers.containsKey(idStr)) {
                            addStoreMarker(storeBean, unitBox, dw, dh, idStr);
                        }
                    }
                }
            }
        }
        removeStaleMarkers();
    }

    private void addStoreMarker(UnitInfo.StoreBean storeBean, BoundingBox unitBox, double dw, double dh,
        String idStr) {
        // X counts cells south from the north edge and Y counts cells east from the west edge; the
        // 0.5 centers the point in its cell, so X = 0 gives north − 0.5·dh.
        final double lat = unitBox.getNorth() - (storeBean.getX() + 0.5) * dh;
        final double lng = unitBox.getWest() + (storeBean.getY() + 0.5) * dw;
        // The marker is added only when the image arrives. Until then idStr maps to null in
        // markers.
        markers.put(idStr, null);
        // The placeholder also stops a later update from starting a second load for the same key.
        ImageLoader.loadTinyRounded(context, storeBean.getStoreImage(), new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource,
                Transition<? super Bitmap> glideAnimation) {
                // Skips when the key was swept while the image loaded, or when a marker for it
                // already exists.
                if (!markers.containsKey(idStr) || markers.get(idStr) != null) {
                    return;
                }
                MarkerOptions ops = new MarkerOptions()
                    .anchor(0.5F, 0.5F)
                    .position(new LatLng(lat, lng))
                    .draggable(false)
                    .setFlat(true)
                    .zIndex(90.0F)
                    .icon(BitmapDescriptorFactory.fromBitmap(resource));
                Marker marker = map.addMarker(ops);
                marker.setObject(storeBean);
                markers.put(idStr, marker);
            }
        });
    }

    private void addUserMarker(UnitInfo.UserBean userBean, BoundingBox unitBox, double dw, double dh,
        String idStr) {
        // Same cell mapping as for stores: X picks the row from the north edge and Y the column
        // from the west edge.
        final double lat = unitBox.getNorth() - (userBean.getX() + 0.5) * dh;
        final double lng = unitBox.getWest() + (userBean.getY() + 0.5) * dw;
        markers.put(idStr, null);
        // Avatars are loaded as 28dp circles.
        ImageLoader.loadCircleImage(context, userBean.getSelfie(), ScreenUtils2.dp2px(28.0F),
            new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (!markers.containsKey(idStr) || markers.get(idStr) != null) {
                        return;
                    }
                    MarkerOptions ops = new MarkerOptions()
                        .anchor(0.5F, 0.5F)
                        .position(new LatLng(lat, lng))
                        .draggable(false)
                        .setFlat(true)
                        .zIndex(90.0F)
                        .icon(BitmapDescriptorFactory.fromBitmap(resource));
                    Marker marker = map.addMarker(ops);
                    marker.setObject(userBean);
                    markers.put(idStr, marker);
                }
            });
    }
}

/*
 * Shows one circular avatar marker per user at the user's own latitude and longitude, keyed by
 * uid. updateUserMarkers marks each uid and starts an image load for uids not yet in markers. It
 * then sweeps out markers whose uid was not marked and clears the marks for the next call. A
 * marker is stored only when its image arrives, so until then its uid is absent from markers.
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
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class UserMarkerLayer extends BaseMapManager {

    /**
     * 用户头像
     */
    private Map<String, Marker> markers = new HashMap<>();
    /**
     * Uids marked during the current update; empty between calls.
     */
    private List<String> ids = new ArrayList<>();

    public UserMarkerLayer(Context context, AMap map) {
        super(context, map);
    }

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

    /**
     * A null or empty list goes straight to the sweep, which removes every marker.
     */
    public void updateUserMarkers(List<UserBean> userBeanList) {
        if (userBeanList != null && userBeanList.size() > 0) {
            for (UserBean userBean : userBeanList) {
                String uid = userBean.getUid();
                // 新建的id放进缓存列表
                if (!ids.contains(uid)) {
                    ids.add(uid);
                }
                // 不包含，添加新marker
                if (!markers.containsKey(uid)) {
                    addUserMarker(userBean);
                }
            }
        }
        removeStaleMarkers();
    }

    /**
     * Avatars are loaded as 36dp circles and placed centered and flat at zIndex 90.
     */
    private void addUserMarker(UserBean userBean) {
        ImageLoader.loadCircleImage(context, userBean.getSelfie(),
            ScreenUtils2.dp2px(36.0F),
            new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource,
                    Transition<? super Bitmap> glideAnimation) {
                    MarkerOptions ops = new MarkerOptions()
                        .anchor(0.5F, 0.5F)
                        .position(new LatLng(userBean.getLat(), userBean.getLng()))
                        .draggable(false)
                        .setFlat(true)
                        .zIndex(90.0F)
                        .icon(BitmapDescriptorFactory.fromBitmap(resource));
                    Marker marker = map.addMarker(ops);
                    marker.setObject(userBean);
                    // put returns any marker already stored under this uid; destroying it leaves
                    // at most one marker per uid on the map.
                    Marker old = markers.put(userBean.getUid(), marker);
                    if (old != null) {
                        old.destroy();
                    }
                }
            });
    }
}

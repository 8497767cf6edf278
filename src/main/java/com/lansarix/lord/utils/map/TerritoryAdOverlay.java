/*
 * Maintains two marker layers for territory advertisements on an AMap. Ads with adsense 1 become
 * active markers that share one scaled default bitmap. Ads with adsense 2 become pending markers
 * drawn from an inflated view showing the service name, price and picture. setAdvertisements adds
 * markers for ids not already in the matching layer, then refreshMarkers prunes ids absent from
 * the call and resets both seen-lists. Pending markers appear asynchronously once their picture
 * loads, so a null entry reserves the id meanwhile.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.BitmapUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryAdvertisement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TerritoryAdOverlay extends BaseMapManager {
    /**
     * Territory id to marker for adsense-1 ads; the ids listed in the current call go in
     * activeIds.
     */
    private Map<String, Marker> activeMarkers = new HashMap<>();
    private List<String> activeIds = new ArrayList<>();

    /**
     * Territory id to marker for adsense-2 ads; a null value means the icon is still loading.
     */
    private Map<String, Marker> pendingMarkers = new HashMap<>();
    private List<String> pendingIds = new ArrayList<>();

    private Bitmap defaultBitmap;
    /**
     * Scaled icon shared by every active marker; null until first needed, and reset when no active
     * markers remain.
     */
    private BitmapDescriptor markerIcon;

    /**
     * Single options object reused by buildMarkerOptions.
     */
    private MarkerOptions markerOptions;

    public TerritoryAdOverlay(Context context, AMap amap) {
        super(context, amap);
    }

    private void onCleared() {

    }

    private void addAdMarker(TerritoryAdvertisement ad) {
        LatLng advLatLng = new LatLng(ad.getAdLat(), ad.getAdLng());
        Marker advMarker = map.addMarker(buildMarkerOptions(advLatLng));
        // The ad is attached as the marker's object, so it can be read back from the marker later.
        advMarker.setObject(ad);

        activeMarkers.put(ad.getTerritory_id(), advMarker);
    }

    /**
     * Works like addActiveAd, but the marker is created later by the image callback; the null
     * entry stops a second load for the same id.
     */
    private void addPendingAd(TerritoryAdvertisement ad) {
        String territory_id = ad.getTerritory_id();
        if (!pendingIds.contains(territory_id)) {
            pendingIds.add(territory_id);
        }
        if (!pendingMarkers.containsKey(territory_id)) {
            pendingMarkers.put(territory_id, null);
            loadAdIcon(ad);
        }
    }

    private void addActiveAd(TerritoryAdvertisement ad) {
        String territory_id = ad.getTerritory_id();
        if (!activeIds.contains(territory_id)) {
            activeIds.add(territory_id);
        }
        if (!activeMarkers.containsKey(territory_id)) {
            activeMarkers.put(territory_id, null);
            addAdMarker(ad);
        }
    }

    /**
     * Destroys every pending marker and empties pendingIds; the guard skips the work when the
     * layer is empty.
     */
    private void clearPendingMarkers() {
        if (pendingMarkers != null && pendingMarkers.size() > 0) {
            Iterator<Map.Entry<String, Marker>> iterator = pendingMarkers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Marker> entry = iterator.next();
                Marker item = entry.getValue();
                if (item != null) {
                    item.destroy();
                }
                iterator.remove();
            }
            pendingIds.clear();
        }
    }

    /**
     * Destroys every active marker and empties activeIds; the guard skips the work when the layer
     * is empty.
     */
    private void clearActiveMarkers() {
        if (activeMarkers != null && activeMarkers.size() > 0) {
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

    private View inflateMarkerView() {
        return LayoutInflater.from(context).inflate(R.layout.marker_ad, null);
    }

    /**
     * Fills the marker_ad layout with the title if present, the price prefixed by the dollar
     * string, and the picture. With a picture URL, the marker is added when Glide delivers the
     * bitmap. Without one, the default product image is used and the marker is added at once.
     */
    private void loadAdIcon(TerritoryAdvertisement ad) {
        final View markerView = inflateMarkerView();

        String title = ad.getService_name();
        if (!TextUtils.isEmpty(title)) {
            TextView tv_title = (TextView) markerView.findViewById(R.id.tv_title);
            tv_title.setText(title);
        }
        String priceTxt = ad.getService_price();
        if (!TextUtils.isEmpty(priceTxt)) {
            TextView tv_price = (TextView) markerView.findViewById(R.id.tv_price);
            tv_price.setText(ResourceUtils.getString(R.string.dollar) + priceTxt);
        }

        String imgUrl = ad.getPicture();
        final ImageView adImage = (ImageView) markerView.findViewById(R.id.iv_ad);
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(imgUrl), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    adImage.setImageBitmap(resource);

                    // The view is rendered to a descriptor only after the image is set, so the
                    // snapshot includes the picture.
                    addPendingMarker(ad, bitmapDescriptorOf(markerView));
                }
            });
        } else {
            adImage.setImageResource(R.drawable.default_product_small);

            addPendingMarker(ad, bitmapDescriptorOf(markerView));
        }
    }

    private void addPendingMarker(TerritoryAdvertisement ad, BitmapDescriptor descriptor) {
        // Skips the id if its entry is gone, meaning it was pruned or cleared while the image
        // loaded, or if a marker already exists. For example, an ad dropped by the next
        // setAdvertisements before its picture arrives gets no marker.
        if (!pendingMarkers.containsKey(ad.getTerritory_id()) || pendingMarkers.get(ad.getTerritory_id()) != null) {
            return;
        }
        // Anchor (1, 1) puts the icon's bottom-right corner on the ad position; z-index 91 matches
        // the active markers.
        MarkerOptions markerOpt = new MarkerOptions()
                .anchor(1f, 1f)
                .position(new LatLng(ad.getAdLat(), ad.getAdLng()))
                .zIndex(91)
                .draggable(false)
                .setFlat(true)
                .icon(descriptor);
        Marker addMarker = map.addMarker(markerOpt);
        addMarker.setObject(ad);
        pendingMarkers.put(ad.getTerritory_id(), addMarker);
    }

    /**
     * Decoded once and cached; every later icon is scaled from this bitmap.
     */
    public Bitmap getDefaultBitmap() {
        if (defaultBitmap == null) {
            defaultBitmap = (BitmapFactory.decodeResource(context.getResources(), R.drawable.gg_zhaozu_default));
        }
        return defaultBitmap;
    }

    /**
     * Builds a new descriptor each call from the default bitmap, scaled equally on both axes by
     * computeMarkerScale.
     */
    public BitmapDescriptor createMarkerIcon() {
        float markerScale = computeMarkerScale();
        Bitmap scaleSpot = BitmapUtils.scaleBitmap(getDefaultBitmap(), markerScale, markerScale);
        return BitmapDescriptorFactory.fromBitmap(scaleSpot);
    }

    /**
     * Gives every active marker a freshly scaled icon; pending markers keep their own rendered
     * view.
     */
    public synchronized void redraw() {
        updateMarkerIcons();
        onCleared();
    }

    /**
     * Same pruning as removeStaleActive but for pending ads; destroying only non-null values
     * covers ids still waiting for their image.
     */
    private void removeStalePending() {
        Iterator<Map.Entry<String, Marker>> iterator = pendingMarkers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Marker> entry = iterator.next();
            String itemKey = entry.getKey();
            if (!pendingIds.contains(itemKey)) {
                Marker item = entry.getValue();
                if (item != null) {
                    item.destroy();
                }
                iterator.remove();
            }
        }

        pendingIds.clear();
    }

    private void removeStaleActive() {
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

    /**
     * Runs after each setAdvertisements, so ids not listed in that call leave both layers.
     */
    private void refreshMarkers() {
        removeStaleActive();
        removeStalePending();
    }

    /**
     * With no active markers, the cached icon is dropped so the next buildMarkerOptions makes one
     * at the scale current then.
     */
    private void updateMarkerIcons() {
        if (activeMarkers == null || activeMarkers.size() == 0) {
            markerIcon = null;
            return;
        }
        markerIcon = createMarkerIcon();
        for (String targetId : activeMarkers.keySet()) {
            Marker marker = activeMarkers.get(targetId);
            marker.setIcon(markerIcon);
        }
    }

    public void setAdvertisements(List<TerritoryAdvertisement> adArray) {
        if (adArray != null && adArray.size() > 0) {
            for (TerritoryAdvertisement ad : adArray) {
                // Adsense values other than 1 and 2 are skipped, so any earlier marker for that id
                // is pruned.
                if (ad.getAdsense() == 1) {
                    addActiveAd(ad);
                } else if (ad.getAdsense() == 2) {
                    addPendingAd(ad);
                }
            }
        }
        // Null or empty input still prunes, which clears both layers.
        refreshMarkers();
    }

    public void clearAll() {
        clearActiveMarkers();
        clearPendingMarkers();
    }

    /**
     * Mutates and returns the shared options on each call, so the caller must add its marker
     * before calling again; the icon is created on first use and then reused.
     */
    public MarkerOptions buildMarkerOptions(LatLng latLng) {
        if (markerOptions == null) {
            markerOptions = new MarkerOptions()
                    .anchor(1f, 1f)
                    .zIndex(91)
                    .draggable(false)
                    .setFlat(true);
        }
        if (this.markerIcon == null) {
            this.markerIcon = createMarkerIcon();
        }
        markerOptions.icon(this.markerIcon);
        markerOptions.position(latLng);
        return markerOptions;
    }

}

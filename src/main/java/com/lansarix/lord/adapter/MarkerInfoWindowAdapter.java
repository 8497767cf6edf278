/*
 * Builds a new info window in code on each call: a white vertical box with the marker's title in
 * black and, below it, the snippet in dark gray when there is one.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Info window of a store marker: its title and, when set, its snippet.
 */
public class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // pad is 8 dp in pixels, and the top and bottom get half of it: at a density of 3.0 the
        // sides get 24 px and the top and bottom 12 px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setText(marker.getTitle());
        root.addView(title);
        // A null or empty snippet adds no second line, so the box holds only the title.
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            TextView snippet = new TextView(context);
            snippet.setTextColor(Color.DKGRAY);
            snippet.setText(marker.getSnippet());
            root.addView(snippet);
        }
        return root;
    }

    /**
     * Returns null here, because the window comes wholly from getInfoWindow, which always returns
     * a view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}

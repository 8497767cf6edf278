/*
 * Opens a map app at the given coordinates, or shows a toast when no app can take the link.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lansarix.lord.R;

/**
 * Hands a destination to an installed map app through a geo: link.
 */
public class MapNavigationUtils {
    public static void navigate(Context context, Double lat, Double lng, String place) {
        if (lat == null || lng == null) return;
        String label = place == null ? "" : Uri.encode(place);
        // For 30.5, 114.3 and "A B" the link is geo:30.5,114.3?q=30.5,114.3(A%20B); the q part
        // carries the label.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + label + ")"));
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids the exception startActivity throws when no app handles the link.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.no_map_app, Toast.LENGTH_SHORT).show();
        }
    }
}

package com.lansarix.lord.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stops a frame animation shown in an ImageView and lets its frames go.
 */
public class ViewAnimUtil {
    public static void releaseImage(ImageView view) {
        if (view == null) return;
        Drawable d = view.getDrawable();
        if (d instanceof AnimationDrawable) ((AnimationDrawable) d).stop();
        view.setImageDrawable(null);
    }
}

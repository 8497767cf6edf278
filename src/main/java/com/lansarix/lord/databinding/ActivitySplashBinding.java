/*
 * Abstract binding for a splash layout with an ad image, its container and a skip-seconds text.
 * These three views are public fields for the screen's code to change directly. The logo and the
 * other layouts passed to the constructor are not kept as fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {


    @NonNull
    public final ImageView adImage;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final TextView skipSecondText;

    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount, ImageView adImage, ImageView ivLogo, RelativeLayout adLayout, LinearLayout layoutFirstIssued, LinearLayout layoutSkip, TextView skipSecondText) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
        this.adLayout = adLayout;
        this.skipSecondText = skipSecondText;
    }

}

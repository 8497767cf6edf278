// Stand-in for CarouselLayoutManager's CarouselZoomPostLayoutListener: shrinks items away from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float diff, int orientation) {
        float scale = (float) (2 * (2 * -Math.atan(Math.abs(diff) + 1.0) / Math.PI + 1));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}

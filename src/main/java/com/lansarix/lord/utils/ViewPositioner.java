/*
 * Places a RecommendFollowUserView inside a RelativeLayout at one of eight fixed spots, each given
 * as fractions of the layout's width and height.
 */
package com.lansarix.lord.utils;

import android.widget.RelativeLayout;

import com.lansarix.lord.customview.RecommendFollowUserView;

public class ViewPositioner {

    private static final double[] xRatios = new double[]{0.64, 0.21, 0.85, 0.63, 0.28, 0.08, 0.8, 0.5};
    private static final double[] yRatios = new double[]{0.0, 0.13, 0.19, 0.36, 0.38, 0.59, 0.67, 0.81};

    public static void placeView(RecommendFollowUserView view, int index, RelativeLayout bottomView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        double width = bottomView.getWidth();
        // Margins use the layout's current size, so it must already be laid out. With width 1000
        // and index 2, leftMargin is 850. index must be 0 to 7.
        params.leftMargin = (int) (width * xRatios[index]);
        double height = bottomView.getHeight();
        params.topMargin = (int) (height * yRatios[index]);
        bottomView.addView(view, params);
    }

}

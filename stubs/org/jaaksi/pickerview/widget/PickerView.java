// Stand-in for jaaksi pickerview's PickerView (org.jaaksi:pickerview, not served): one wheel column.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Colour of the centre item and of the outer items. */
    public void setColor(int centerColor, int outColor) {
        if (Build.VERSION.SDK_INT >= 29) setTextColor(centerColor);
    }

    /** Smallest and largest text size in sp. */
    public void setTextSize(int minSp, int maxSp) {
        if (Build.VERSION.SDK_INT >= 29) setTextSize(maxSp * getResources().getDisplayMetrics().scaledDensity);
    }
}

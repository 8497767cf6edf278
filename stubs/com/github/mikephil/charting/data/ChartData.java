// Stand-in for MPAndroidChart's ChartData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> mDataSets = new ArrayList<>();
    private boolean drawValues = true;

    /**
     * Only stored here, while the real call sets it on every data set.
     */
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawValues() { return drawValues; }

    public List<T> getDataSets() { return mDataSets; }
}

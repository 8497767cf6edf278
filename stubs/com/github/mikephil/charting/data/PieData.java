// Stand-in for MPAndroidChart's PieData (one pie data set).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) { mDataSets.add(dataSet); }

    public IPieDataSet getDataSet() { return mDataSets.get(0); }
}

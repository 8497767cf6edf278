// Stand-in for MPAndroidChart's PieDataSet: the slices, their colours, gap and selection shift.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Arrays.asList(0xFF8CEAFF, 0xFFFFC48C, 0xFFFF8C9D, 0xFFC1FF8C, 0xFFFFF78C));
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    /**
     * Kept as given; MPAndroidChart's PieDataSet clamps the gap to 0 to 20 dp and converts it to
     * pixels, and its setSelectionShift converts from dp as well.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    @Override public List<PieEntry> getEntries() { return entries; }

    @Override public List<Integer> getColors() { return colors; }

    @Override public float getSliceSpace() { return sliceSpace; }

    @Override public float getSelectionShift() { return selectionShift; }

    public String getLabel() { return label; }
}

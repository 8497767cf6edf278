// Stand-in for MPAndroidChart's Description (chart description label).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

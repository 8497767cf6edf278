// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }
}

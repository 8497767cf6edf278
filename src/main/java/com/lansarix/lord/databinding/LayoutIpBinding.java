/*
 * Declares an environment picker layout with a root LinearLayout and four labels, and no bindable
 * variables. Four View fields give second names to the same labels, one per environment.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of layout_ip_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutIpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvBeta;

    @NonNull
    public final TextView tvDev;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final TextView tvTest;

    /**
     * These fields are typed as View, so callers using these names get only View methods, not
     * TextView ones.
     */
    @NonNull
    public final View prodEnv;

    @NonNull
    public final View stagingEnv;

    @NonNull
    public final View testEnv;

    @NonNull
    public final View devEnv;

    protected LayoutIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRoot,
            TextView tvBeta,
            TextView tvDev,
            TextView tvRelease,
            TextView tvTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvBeta = tvBeta;
        this.tvDev = tvDev;
        this.tvRelease = tvRelease;
        this.tvTest = tvTest;
        // Each pair is one object: prodEnv is tvRelease, stagingEnv is tvBeta, testEnv is tvTest
        // and devEnv is tvDev. A change made through either name shows on the same label.
        this.prodEnv = tvRelease;
        this.stagingEnv = tvBeta;
        this.testEnv = tvTest;
        this.devEnv = tvDev;
    }

}

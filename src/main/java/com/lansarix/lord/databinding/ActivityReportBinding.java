/*
 * Holds direct references to the report screen's five checkbox rows, the layouts that enclose them
 * and two text views, as final fields filled once by the protected constructor from views that a
 * subclass locates. The views arrive in declaration order. The field btnReport receives no
 * parameter of its own: it is set to the same view as tvReport, so the two names refer to one
 * TextView.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_report_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbBeStolen;

    @NonNull
    public final CheckBox cbCheat;

    @NonNull
    public final CheckBox cbHarass;

    @NonNull
    public final CheckBox cbReleaseIllegalProduct;

    @NonNull
    public final CheckBox cbTort;

    @NonNull
    public final LinearLayout layoutBeStolen;

    @NonNull
    public final LinearLayout layoutCheat;

    @NonNull
    public final LinearLayout layoutHarass;

    @NonNull
    public final LinearLayout layoutReleaseIllegalProduct;

    @NonNull
    public final LinearLayout layoutTort;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvReportNotice;

    @NonNull
    public final TextView btnReport;

    /**
     * Takes the twelve views by position after the three values forwarded to ViewDataBinding.
     * Swapping two arguments of the same type would still compile and would store the wrong view
     * in a field.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbBeStolen,
            CheckBox cbCheat,
            CheckBox cbHarass,
            CheckBox cbReleaseIllegalProduct,
            CheckBox cbTort,
            LinearLayout layoutBeStolen,
            LinearLayout layoutCheat,
            LinearLayout layoutHarass,
            LinearLayout layoutReleaseIllegalProduct,
            LinearLayout layoutTort,
            TextView tvReport,
            TextView tvReportNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBeStolen = cbBeStolen;
        this.cbCheat = cbCheat;
        this.cbHarass = cbHarass;
        this.cbReleaseIllegalProduct = cbReleaseIllegalProduct;
        this.cbTort = cbTort;
        this.layoutBeStolen = layoutBeStolen;
        this.layoutCheat = layoutCheat;
        this.layoutHarass = layoutHarass;
        this.layoutReleaseIllegalProduct = layoutReleaseIllegalProduct;
        this.layoutTort = layoutTort;
        this.tvReport = tvReport;
        this.tvReportNotice = tvReportNotice;
        // btnReport aliases tvReport, so a listener or text set through either field changes the
        // same view.
        this.btnReport = tvReport;
    }

}

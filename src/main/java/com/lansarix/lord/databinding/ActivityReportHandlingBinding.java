/*
 * Abstract binding base for a report-handling screen. It keeps final references to its check box,
 * forward view, two nine-grid groups, four image views, four containers and four text views. It
 * also declares seven bindable variables, and a concrete subclass must supply their setters. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * then stores the views it receives. Callers reach views through these public fields and feed data
 * only through the abstract setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.ReportReason;
import com.lansarix.lord.bean.response.ReportStatusBean;
import com.lansarix.lord.customview.ForwardView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ActivityReportHandlingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ForwardView forwardView;
    @NonNull
    public final NineGridViewGroup nineGridPrimary;
    @NonNull
    public final NineGridViewGroup nineGridSecondary;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView textMiddle;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textRight;
    /**
     * The bindable variables are protected so the concrete subclass can read them while binding
     * and write them in its setters; each one is null until it is set.
     */
    @Bindable
    protected Boolean handled;
    @Bindable
    protected Integer tabIndex;
    @Bindable
    protected ReportStatusBean reportStatus;
    @Bindable
    protected Integer count;
    @Bindable
    protected StatusBean status;
    @Bindable
    protected StateReportBean stateReport;
    @Bindable
    protected ReportReason reportReason;

    /**
     * The argument order must match what the concrete subclass passes, because views of the same
     * type, such as the four text views, would otherwise be assigned to the wrong fields without
     * any cast error.
     */
    protected ActivityReportHandlingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ForwardView forwardView
        , NineGridViewGroup nineGridPrimary
        , NineGridViewGroup nineGridSecondary
        , ImageView imageLeft
        , ImageView imageRight
        , ImageView imageTop
        , ImageView imageBottom
        , LinearLayout layoutTop
        , RelativeLayout layoutMiddle
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
        , Topbar topbar
        , TextView textTop
        , TextView textMiddle
        , TextView textView
        , TextView textLeft
        , TextView textRight
        ) {
        // The super call must come first, and each final view field is assigned exactly once after
        // it, before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.forwardView = forwardView;
        this.nineGridPrimary = nineGridPrimary;
        this.nineGridSecondary = nineGridSecondary;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textTop = textTop;
        this.textMiddle = textMiddle;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }
    /**
     * Each setter accepts null, so a subclass must bind without assuming that a value is present.
     */
    public abstract void setStateReport(@Nullable StateReportBean StateReport);

    public abstract void setStatus(@Nullable StatusBean Status);

    public abstract void setReportReason(@Nullable ReportReason ReportReason);

    public abstract void setReportStatus(@Nullable ReportStatusBean reportStatus);

    public abstract void setHandled(@Nullable Boolean Handled);

    public abstract void setTabIndex(@Nullable Integer TabIndex);

    public abstract void setCount(@Nullable Integer Count);

}

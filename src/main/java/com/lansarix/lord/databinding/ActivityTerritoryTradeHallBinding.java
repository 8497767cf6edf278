/*
 * Holds non-null handles to the screen's price EditTexts, grade RadioButtons and RadioGroups,
 * location panel, top bar and location TextView. It also declares two bindable inputs: a UserInfo2
 * filter and an ObservableBoolean expanded flag. A subclass finds the views in the inflated
 * layout, passes them in through the constructor, and implements the two setters. Those setters
 * store the input and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;

public abstract class ActivityTerritoryTradeHallBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDiamondMaxPrice;

    @NonNull
    public final EditText etDiamondMinPrice;

    @NonNull
    public final EditText etFudouMaxPrice;

    @NonNull
    public final EditText etFudouMinPrice;

    @NonNull
    public final LinearLayout layoutLocationPanel;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final RadioButton rbGrade1;

    @NonNull
    public final RadioButton rbGrade2;

    @NonNull
    public final RadioButton rbGrade3;

    @NonNull
    public final RadioButton rbGrade4;

    @NonNull
    public final RadioButton rbGrade5;

    @NonNull
    public final RadioButton rbGrade6;

    @NonNull
    public final RadioButton rbGrade7;

    @NonNull
    public final RadioGroup radioGroupGrade;

    @NonNull
    public final RadioGroup radioGroupGrade2;

    @NonNull
    public final TextView tvLocation;

    /**
     * Read by the implementing binding, which uses only whether it is null and what its
     * getVipStatus() returns.
     */
    @Bindable
    protected UserInfo2 filter;

    /**
     * Observable, so the implementation registers it and rebinds when its value is set, not only
     * when the object is replaced.
     */
    @Bindable
    protected ObservableBoolean expanded;

    /**
     * Views arrive positionally, so the implementing class must pass each found view, cast to the
     * type here, in exactly this order.
     */
    protected ActivityTerritoryTradeHallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etDiamondMaxPrice, EditText etDiamondMinPrice,
            EditText etFudouMaxPrice, EditText etFudouMinPrice, LinearLayout layoutLocationPanel,
            FrameLayout layoutFragment, Topbar topbar, RadioButton rbGrade1, RadioButton rbGrade2,
            RadioButton rbGrade3, RadioButton rbGrade4, RadioButton rbGrade5, RadioButton rbGrade6,
            RadioButton rbGrade7, RadioGroup radioGroupGrade, RadioGroup radioGroupGrade2,
            TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiamondMaxPrice = etDiamondMaxPrice;
        this.etDiamondMinPrice = etDiamondMinPrice;
        this.etFudouMaxPrice = etFudouMaxPrice;
        this.etFudouMinPrice = etFudouMinPrice;
        this.layoutLocationPanel = layoutLocationPanel;
        this.topbar = topbar;
        this.rbGrade1 = rbGrade1;
        this.rbGrade2 = rbGrade2;
        this.rbGrade3 = rbGrade3;
        this.rbGrade4 = rbGrade4;
        this.rbGrade5 = rbGrade5;
        this.rbGrade6 = rbGrade6;
        this.rbGrade7 = rbGrade7;
        this.radioGroupGrade = radioGroupGrade;
        this.radioGroupGrade2 = radioGroupGrade2;
        this.tvLocation = tvLocation;
    }

    /**
     * Accepts null, which the implementation treats as collapsed: the panel is hidden.
     */
    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    /**
     * Accepts null, which the implementation treats as hiding the filter content.
     */
    public abstract void setFilter(@Nullable UserInfo2 filter);
}

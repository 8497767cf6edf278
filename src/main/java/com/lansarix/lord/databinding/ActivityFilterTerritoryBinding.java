/*
 * Declares the views and bindable variables of a territory filter screen: seven check boxes, a
 * height-capped territory list, a maxSelect Integer and an observable selectedIndex. The
 * constructor receives the surrounding layouts and seven card views along with the check boxes,
 * and a concrete subclass implements the two setters that do the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.MaxHeightRecyclerView;

public abstract class ActivityFilterTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxOne;
    @NonNull
    public final CheckBox checkBoxTwo;
    @NonNull
    public final CheckBox checkBoxThree;
    @NonNull
    public final CheckBox checkBoxFour;
    @NonNull
    public final CheckBox checkBoxFive;
    @NonNull
    public final CheckBox checkBoxSix;
    @NonNull
    public final CheckBox checkBoxSeven;
    @NonNull
    public final MaxHeightRecyclerView territoryList;
    /**
     * maxSelect is a plain Integer, while selectedIndex is an ObservableInt whose changes an
     * implementation can register for.
     */
    @Bindable
    protected Integer maxSelect;
    @Bindable
    protected ObservableInt selectedIndex;

    /**
     * The check box parameters map one to one onto the fields of the same names, checkBoxOne
     * through checkBoxSeven, and territoryList is stored as given.
     */
    protected ActivityFilterTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxOne
        , CheckBox checkBoxTwo
        , CheckBox checkBoxThree
        , CheckBox checkBoxFour
        , CheckBox checkBoxFive
        , CheckBox checkBoxSix
        , CheckBox checkBoxSeven
        , LinearLayout llOne
        , FrameLayout llTwo
        , MaxHeightRecyclerView territoryList
        , CardView tvFeeOne
        , CardView tvFeeTwo
        , CardView tvFeeThree
        , CardView tvFeeFour
        , CardView tvFeeFive
        , CardView tvFeeSix
        , CardView tvFeeSeven
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.territoryList = territoryList;
    }
    public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

    public abstract void setMaxSelect(@Nullable Integer maxSelect);
}

/*
 * Holds eleven child views of a dialog as public final fields that callers use directly: one
 * CheckBox, one ConstraintLayout, five plain Views and four WheelPickers, each set once by the
 * subclass constructor. No bound variables are declared, so any behaviour on these views is wired
 * by whatever owns the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Views and variables of dialog_business_hours.xml as the screens use them.
 */
public abstract class DialogBusinessHoursBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox allDayCheck;

    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final View confirmView;

    @NonNull
    public final View everyDayView;

    @NonNull
    public final View holidayView;

    @NonNull
    public final View resetView;

    @NonNull
    public final View workingDayView;

    @NonNull
    public final WheelPicker endHourPicker;

    @NonNull
    public final WheelPicker endMinutePicker;

    @NonNull
    public final WheelPicker startHourPicker;

    @NonNull
    public final WheelPicker startMinutePicker;

    /**
     * Parameter order must match the subclass call, which passes bindings[1] through bindings[11]
     * in this sequence. Swapping two parameters of the same type would still build but would bind
     * views to the wrong fields.
     */
    protected DialogBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox allDayCheck,
            ConstraintLayout closeView,
            View confirmView,
            View everyDayView,
            View holidayView,
            View resetView,
            View workingDayView,
            WheelPicker endHourPicker,
            WheelPicker endMinutePicker,
            WheelPicker startHourPicker,
            WheelPicker startMinutePicker) {
        // Passes the observable slot count to the base class; the concrete subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.allDayCheck = allDayCheck;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.everyDayView = everyDayView;
        this.holidayView = holidayView;
        this.resetView = resetView;
        this.workingDayView = workingDayView;
        this.endHourPicker = endHourPicker;
        this.endMinutePicker = endMinutePicker;
        this.startHourPicker = startHourPicker;
        this.startMinutePicker = startMinutePicker;
    }

}

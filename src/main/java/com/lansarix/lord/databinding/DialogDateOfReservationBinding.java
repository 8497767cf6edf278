/*
 * Holds typed references to a title, two RecyclerViews and two text actions from a reservation
 * dialog layout. They are public final fields, so callers set adapters and click listeners on them
 * directly. Each reference arrives once, through the constructor, and the class has no bindable
 * variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Day list and time slot list of a reservation.
 */
public abstract class DialogDateOfReservationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * rvDate and rvTime are separate lists; this class gives neither an adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogDateOfReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView rvDate
        , androidx.recyclerview.widget.RecyclerView rvTime
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvDate = rvDate;
        this.rvTime = rvTime;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

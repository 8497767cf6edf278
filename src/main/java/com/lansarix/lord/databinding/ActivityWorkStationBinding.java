/*
 * Holds references to the work station layout's views for callers to reach directly. These are a
 * search input with a clear button, list and empty-state containers, a top bar, a scroll view, two
 * lists and three text views. It declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWorkStationBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final RecyclerView tagRecycler;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView hintView;

    /**
     * Takes each view already located in the inflated layout and stores it in a final field, so
     * the references stay fixed for the binding's lifetime. The local field count tells the base
     * class how many observable slots to reserve.
     */
    protected ActivityWorkStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, ImageView clearButton, FrameLayout listContainer
        , FrameLayout emptyContainer, Topbar topbar, NestedScrollView scrollView
        , RecyclerView itemRecycler, RecyclerView tagRecycler, TextView titleView, TextView countView
        , TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.listContainer = listContainer;
        this.emptyContainer = emptyContainer;
        this.topbar = topbar;
        this.scrollView = scrollView;
        this.itemRecycler = itemRecycler;
        this.tagRecycler = tagRecycler;
        this.titleView = titleView;
        this.countView = countView;
        this.hintView = hintView;
    }

}

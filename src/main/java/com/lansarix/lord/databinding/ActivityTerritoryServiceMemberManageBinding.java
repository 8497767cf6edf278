/*
 * Holds references to the service-member management layout's views (root layout, member list, top
 * bar and three text views) for callers to reach directly, and declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityTerritoryServiceMemberManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView memberRecycler;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * Subclasses pass each view already located in the inflated layout, and the local field count
     * tells the base class how many observable slots to reserve.
     */
    protected ActivityTerritoryServiceMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RecyclerView memberRecycler, Topbar topbar, TextView contentView
        , TextView statusView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.memberRecycler = memberRecycler;
        this.topbar = topbar;
        this.contentView = contentView;
        this.statusView = statusView;
        this.titleView = titleView;
    }

}

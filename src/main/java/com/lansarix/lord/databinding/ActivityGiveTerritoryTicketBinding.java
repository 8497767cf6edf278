/*
 * Exposes the layout's ticket EditText as a public final field. It also holds a primitive int
 * ticketCount, which a subclass writes through the abstract setter and the getter reads back.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;

/**
 * Views and variables of activity_give_territory_ticket.xml as the screens use them.
 */
public abstract class ActivityGiveTerritoryTicketBinding extends ViewDataBinding {
    @NonNull
    public final EditText ticketInput;

    /**
     * As a primitive, ticketCount defaults to 0 and cannot be null.
     */
    @Bindable
    protected int mTicketCount;

    protected ActivityGiveTerritoryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText ticketInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketInput = ticketInput;
    }

    public abstract void setTicketCount(int ticketCount);

    public int getTicketCount() {
        return mTicketCount;
    }
}

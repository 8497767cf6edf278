/*
 * Writes the int ticketCount into the ticketInput EditText as decimal text. The constructor looks
 * up the EditText and the root, clears their tags and requests a full rebind with bit 0x2.
 * setTicketCount stores the number, sets bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings converts the number with String.valueOf whenever either bit is set and hands the
 * text to the adapter.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ActivityGiveTerritoryTicketBindingImpl extends ActivityGiveTerritoryTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_input, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGiveTerritoryTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The EditText takes slot 1 and the root takes slot 0, so the array size is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGiveTerritoryTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketCount == variableId) {
            // safeUnbox maps a null Integer to 0, so setVariable with null writes "0" into the
            // field. A value that is not an Integer throws ClassCastException.
            setTicketCount(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTicketCount(int ticketCount) {
        this.mTicketCount = ticketCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change at once, but the EditText only updates when the scheduled pass
        // runs executeBindings.
        notifyPropertyChanged(BR.ticketCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ticketCount = mTicketCount;
        java.lang.String stringValueOfTicketCount = null;
        // Example: ticketCount 15 becomes "15". A negative count such as -3 becomes "-3", since
        // nothing limits the range.
        if ((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(ticketCount)
                stringValueOfTicketCount = java.lang.String.valueOf(ticketCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This overwrites ticketInput, so text the user typed is replaced on any pass with bit
            // 0x1 or 0x2 set. The adapter skips the write when the text is already identical.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketInput, stringValueOfTicketCount);
        }
    }
}

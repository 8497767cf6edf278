/*
 * Binds a LeadsBean to a card by writing its title into the card's text view. setLeads registers
 * the bean as an observable and raises bit 0x1. A whole-object change on the bean raises the same
 * bit through onLeadsChanged, and invalidateAll raises 0x2. executeBindings consumes the bits
 * under the lock, and when either is set it reads the title and sets the text, using null when no
 * bean is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LeadsBean;

public class ItemSubBranchBindingImpl extends ItemSubBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings fills slot 0 with the CardView root and slot 1
        // with the title text view, since both are bound by expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSubBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot, index 0, holds the LeadsBean that setLeads registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (179 == variableId) {
            setLeads((LeadsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeads(@Nullable LeadsBean Leads) {
        // Registering before the field is stored moves the listener from any earlier bean to this
        // one. Passing null drops the listener.
        updateRegistration(0, Leads);
        this.mLeads = Leads;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeadsChanged((com.lansarix.lord.bean.response.LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onLeadsChanged(LeadsBean Leads, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card dirty. Any other field id returns false, so no rebind
            // follows from it here.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadsBean leads = mLeads;
        java.lang.String leadsGetTitle = null;

        // The 0x3 mask covers both a new or changed bean (0x1) and invalidateAll (0x2), and either
        // one rewrites the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (leads != null) {
                    // read leads.title
                    leadsGetTitle = leads.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leadsGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leads
        flag 1 (0x2L): null
    flag mapping end*/
}

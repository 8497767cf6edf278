/*
 * Shows a LeadsBean's title in the root TextView. It rebinds when a new bean is set and when the
 * current bean reports a change with field id 0. setLeads registers the bean as observed local
 * field 0 and sets dirty bit 0x1. Change callbacks reach onFieldChange, which sets the same bit.
 * invalidateAll's 0x2 marks a full pass.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.response.LeadsBean;

public class ItemOccupyLeadsBindingImpl extends ItemOccupyLeadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemOccupyLeadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOccupyLeadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which watches the current Leads bean for change
        // notifications.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Registers the new bean in slot 0 and drops the previous one, so the old bean's changes
        // no longer reach this binding.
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
                return onLeadsChanged((LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onLeadsChanged(LeadsBean Leads, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a change reported under any other property
            // id returns false and the title is not refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        String leadsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the title null, and that null is what setText applies.
                if (leads != null) {
                    // read leads.title
                    leadsTitle = leads.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, leadsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Base binding for a sub-branch card. It only stores the LeadsBean that its subclass receives
 * through setLeads, and it exposes no view fields of its own.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LeadsBean;

public abstract class ItemSubBranchBinding extends ViewDataBinding {

    @Bindable
    protected LeadsBean mLeads;

    protected ItemSubBranchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLeads(@Nullable LeadsBean leads);
}

/*
 * Abstract binding for a leads item that holds the bindable mLeads bean; a subclass implements
 * setLeads to fill it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LeadsBean;

public abstract class ItemOccupyLeadsBinding extends ViewDataBinding {

    @Bindable
    protected LeadsBean mLeads;

    protected ItemOccupyLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLeads(@Nullable LeadsBean Leads);
}

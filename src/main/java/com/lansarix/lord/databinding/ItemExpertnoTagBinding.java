/*
 * Declares the binding for a tag item: it holds a bindable ExpertNoTagBean, which a subclass must
 * accept through setExpertNoTag, and hands its component, root view and local field count straight
 * to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertNoTagBean;

public abstract class ItemExpertnoTagBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ExpertNoTagBean expertNoTag;

    protected ItemExpertnoTagBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super(_bindingComponent, _root, _localFieldCount 
           );
    }
    public abstract void setExpertNoTag(@Nullable ExpertNoTagBean ExpertNoTag);

}

/*
 * Declares the authority list layout's binding type with its single RecyclerView as a final field
 * and no bindable variables; the implementation class supplies the view, and the constructor
 * stores it after the superclass setup.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_authority_manage.xml as the screens use them.
 */
public abstract class ActivityAuthorityManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAuthorityList;

    protected ActivityAuthorityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAuthorityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAuthorityList = rvAuthorityList;
    }

}

package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_territory_add_member.xml as the screens use them.
 */
public abstract class ItemTerritoryAddMemberBinding extends ViewDataBinding {

    protected ItemTerritoryAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

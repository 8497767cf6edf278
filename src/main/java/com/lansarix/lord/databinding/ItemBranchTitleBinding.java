package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of item_branch_title.xml as the screens use them.
 */
public abstract class ItemBranchTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected ItemBranchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}

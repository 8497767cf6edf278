/*
 * Gives screen code the list's RecyclerView and an int variable, from, kept in mFrom; the subclass
 * implements setFrom to update it and rebind, and getFrom returns the stored value, which is 0
 * until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_flash_snap_list.xml as the screens use them.
 */
public abstract class ActivityFlashSnapListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected int mFrom;

    protected ActivityFlashSnapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFrom(int from);

    public int getFrom() {
        return mFrom;
    }
}

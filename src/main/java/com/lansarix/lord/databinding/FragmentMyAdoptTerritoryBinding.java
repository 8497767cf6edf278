/*
 * Exposes the adopt screen's empty-state layout and adopt button, plus a boolean adoptEnabled
 * variable whose setter the subclass supplies.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of fragment_my_adopt_territory.xml as the screens use them.
 */
public abstract class FragmentMyAdoptTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView btnAdopt;

    @Bindable
    protected boolean mAdoptEnabled;

    protected FragmentMyAdoptTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout noDataLayout,
            TextView btnAdopt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.btnAdopt = btnAdopt;
    }

    public abstract void setAdoptEnabled(boolean adoptEnabled);

    /**
     * Returns false until the setter has run, since the primitive field starts at its default.
     */
    public boolean isAdoptEnabled() {
        return mAdoptEnabled;
    }
}

/*
 * Exposes the layout's menuList as a CirculationRecyclerView field, so callers get that subclass
 * type directly. The subclass supplies the view after ViewDataBinding is set up with the
 * component, root and observed-field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.CirculationRecyclerView;

/**
 * Views and variables of activity_main_menu.xml as the screens use them.
 */
public abstract class ActivityMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final CirculationRecyclerView menuList;

    protected ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CirculationRecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
    }

}

/*
 * Exposes the treasure-list layout's publish TextView and Topbar as public final fields assigned
 * once in the protected constructor, with no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_my_treasure_list.xml as the screens use them.
 */
public abstract class ActivityMyTreasureListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPublish;

    @NonNull
    public final Topbar topbar;

    /**
     * The implementing class passes these from slots 1 and 2 of its bindings array, in this
     * parameter order.
     */
    protected ActivityMyTreasureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPublish,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        // Final fields, so the views cannot be swapped after construction.
        this.topbar = topbar;
    }

}

/*
 * Abstract binding that holds the layout's EditText and TextView as public final fields, filled
 * once from views the subclass has already located; it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views and variables of activity_global_community.xml as the screens use them.
 */
public abstract class ActivityGlobalCommunityBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView clearButton;

    /**
     * Only stores the two views it is handed, already cast, and never looks them up itself.
     */
    protected ActivityGlobalCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput,
            TextView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }

}

/*
 * Abstract binding that exposes an EditText and an ImageView as public final fields, filled once
 * by the constructor from views the subclass has already located; no variables are declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * Views and variables of activity_hot_expertno.xml as the screens use them.
 */
public abstract class ActivityHotExpertnoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    /**
     * Only stores the casts it is handed.
     */
    protected ActivityHotExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }

}

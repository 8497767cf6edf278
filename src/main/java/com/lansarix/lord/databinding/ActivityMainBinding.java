/*
 * Holds typed references to nine views of the main screen: one image, three linear layouts and
 * five MainTabView tabs. Screen code reaches them as fields instead of looking them up by id. A
 * subclass supplies the views, already cast, through the protected constructor, and because the
 * fields are final each reference is fixed for the binding's life.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansarix.common.customview.others.MainTabView;

/**
 * Views and variables of activity_main.xml as the screens use them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRelease;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout layoutEva;

    @NonNull
    public final LinearLayout layoutEvaButton;

    @NonNull
    public final MainTabView viewEva;

    @NonNull
    public final MainTabView viewLeads;

    @NonNull
    public final MainTabView viewLord;

    @NonNull
    public final MainTabView viewMe;

    @NonNull
    public final MainTabView viewState;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRelease,
            LinearLayout layoutButton,
            LinearLayout layoutEva,
            LinearLayout layoutEvaButton,
            MainTabView viewEva,
            MainTabView viewLeads,
            MainTabView viewLord,
            MainTabView viewMe,
            MainTabView viewState) {
        // Passes the component, root and observed-field count to ViewDataBinding before storing
        // the views. The parameter order must match the order in which the subclass casts views
        // from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRelease = ivRelease;
        this.layoutButton = layoutButton;
        this.layoutEva = layoutEva;
        this.layoutEvaButton = layoutEvaButton;
        this.viewEva = viewEva;
        this.viewLeads = viewLeads;
        this.viewLord = viewLord;
        this.viewMe = viewMe;
        this.viewState = viewState;
    }

}

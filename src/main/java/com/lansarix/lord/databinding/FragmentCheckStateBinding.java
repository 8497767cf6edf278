/*
 * Holds direct references to the check-state layout's two text views, so screens can reach them
 * without looking them up. The concrete subclass finds the views and passes them in.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of fragment_check_state.xml as the screens use them.
 */
public abstract class FragmentCheckStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNoRead;

    @NonNull
    public final TextView btnRead;

    /**
     * Only subclasses call this. The local field count tells ViewDataBinding how many
     * observable-listener slots to reserve.
     */
    protected FragmentCheckStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNoRead,
            TextView btnRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoRead = btnNoRead;
        this.btnRead = btnRead;
    }

}

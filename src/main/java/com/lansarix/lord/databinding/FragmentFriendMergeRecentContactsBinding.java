/*
 * Abstract binding base for the recent-contacts layout. It exposes the RecyclerView and a bindable
 * ObservableInt count that the generated subclass assigns.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MVVM界面绑定XML基类
 */
public abstract class FragmentFriendMergeRecentContactsBinding extends ViewDataBinding {

    /**
     * Stays null until setRecentCount assigns it.
     */
    @Bindable
    protected ObservableInt recentCount;
    @NonNull
    public final RecyclerView recyclerRecent;

    protected FragmentFriendMergeRecentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       RecyclerView recyclerRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRecent = recyclerRecent;
    }
}

/*
 * Abstract binding base for the adopt-invite-person layout, holding the one bound view that the
 * generated subclass supplies.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.CustomRecyclerView;

/**
 * MVVM界面绑定XML基类
 */
public abstract class FragmentAdoptInvitePersonBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView recyclerInvite;

    /**
     * The recycler comes from the subclass's bindings array.
     */
    protected FragmentAdoptInvitePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               CustomRecyclerView recyclerInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInvite = recyclerInvite;
    }
}

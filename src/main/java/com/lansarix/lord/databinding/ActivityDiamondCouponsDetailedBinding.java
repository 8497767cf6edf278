/*
 * Base binding holding a FrameLayout container and a Topbar from the inflated layout. It also
 * holds a nullable settled value that a subclass stores through setSettled and uses to choose the
 * top bar title.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityDiamondCouponsDetailedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;

    @NonNull
    public final Topbar topbar;

    @Bindable
    protected Boolean mSettled;

    /**
     * The views arrive already cast from the subclass. _localFieldCount is the number of
     * observable slots, which is zero in the subclass.
     */
    protected ActivityDiamondCouponsDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutFragment
        , Topbar topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.topbar = topbar;
    }
    public abstract void setSettled(@Nullable Boolean Settled);
}

/*
 * Abstract binding base that exposes a layout's topbar and fragment-container FrameLayout as
 * non-null final fields, set once through the constructor; it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityNearbyFlashSnapBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutFragment;
    @NonNull
    public final Topbar topbar;

    protected ActivityNearbyFlashSnapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutFragment
        , Topbar topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.topbar = topbar;
    }

}

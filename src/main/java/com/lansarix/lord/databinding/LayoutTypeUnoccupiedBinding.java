/*
 * Base binding type whose constructor takes block-code, occupy and title TextViews and keeps the
 * occupy view as its one public field.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTypeUnoccupiedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView occupyView;

    protected LayoutTypeUnoccupiedBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView blockCodeView
        , android.widget.TextView occupyView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.occupyView = occupyView;
    }

}

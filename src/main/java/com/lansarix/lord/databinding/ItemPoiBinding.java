/*
 * Base class for a list row that shows a map point's title and snippet. It holds the two text
 * views handed in by a subclass constructor and the protected, bindable PoiItem, which setPoiItem
 * must store and render.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;

public abstract class ItemPoiBinding extends ViewDataBinding {
    @NonNull
    public final TextView snippetView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected PoiItem mPoiItem;

    protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView snippetView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snippetView = snippetView;
        this.titleView = titleView;
    }

    public abstract void setPoiItem(@Nullable PoiItem poiItem);
}

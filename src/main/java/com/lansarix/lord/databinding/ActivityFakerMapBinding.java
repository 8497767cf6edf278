/*
 * Abstract binding for a layout with a MapView from the com.amap maps library and a location
 * ImageView; the subclass supplies both views to the constructor, which keeps them in public final
 * fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityFakerMapBinding extends ViewDataBinding {

    public final ImageView ivLocation;

    public final MapView map;

    protected ActivityFakerMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLocation
        , MapView map
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocation = ivLocation;
        this.map = map;
    }

}

/*
 * Declares the base binding for a dialog layout holding a handle row and a map view; the subclass
 * finds the views and passes them in, and the handle layout is exposed as mLayoutHandle.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityDistanceDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mLayoutHandle;


  protected ActivityDistanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutHandle, MapView mapview, View viewHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayoutHandle = layoutHandle;
  }

}

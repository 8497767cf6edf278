/*
 * Exposes the radius dialog's input, clear icon, handle layout and top layout to callers, each set
 * once by the subclass constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityServiceRadiusDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText radiusInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final LinearLayout topLayout;

  protected ActivityServiceRadiusDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText radiusInput, ImageView clearIcon,
      RelativeLayout handleLayout, LinearLayout topLayout, MapView mapview, View viewHandle) {
    // The count is passed unchanged to ViewDataBinding; the four final fields are assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusInput = radiusInput;
    this.clearIcon = clearIcon;
    this.handleLayout = handleLayout;
    this.topLayout = topLayout;
  }
}

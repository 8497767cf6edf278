/*
 * Holds the eight text views of an express-order row as final fields, which a subclass passes into
 * the constructor already resolved from the layout. With no bindable variables, any content shown
 * must be set on these fields directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of an express order: number, status, route, fee, time and the copy, delete and cancel
 * actions. The layout declares no variables.
 */
public abstract class ItemMyExpressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters are positional and all eight are TextViews, so passing two in the wrong order swaps
   * those fields without any cast error.
   */
  protected ItemMyExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderSn, TextView tvStatus, TextView tvRoute, TextView tvFee, TextView tvTime,
      TextView tvCopy, TextView tvDelete, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderSn = tvOrderSn;
    this.tvStatus = tvStatus;
    this.tvRoute = tvRoute;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }
}

/*
 * Declares the view references and the scan-info variable for a scan-result layout binding. The
 * constructor stores the passed-in views after the ViewDataBinding base is set up with the local
 * field count. A concrete subclass implements setScanInfo and moves the value into the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.ScanInfoBean;

public abstract class ActivityScanResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Holds the value for the concrete binding to read when it updates the views.
   */
  @Bindable
  protected ScanInfoBean mScanInfo;

  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTop, LinearLayout llBottom, TextView tvTitle, Topbar topbar,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.topbar = topbar;
    this.tvResult = tvResult;
  }

  /**
   * Abstract here; the concrete binding decides how the value reaches ivIcon, tvTitle, tvResult
   * and the other views.
   */
  public abstract void setScanInfo(@Nullable ScanInfoBean scanInfo);
}

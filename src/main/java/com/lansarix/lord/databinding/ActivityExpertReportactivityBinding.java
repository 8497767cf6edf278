/*
 * Declares the views and the observable expert variable for the report screen's binding. The views
 * are fixed at construction, and a subclass implements setExpert to store the expert, observe it
 * and rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ActivityExpertReportactivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ExpertnoBean mExpert;

  protected ActivityExpertReportactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutReport, LinearLayout layoutSuccess,
      RecyclerView rvType, TextView tvGoLook, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReport = layoutReport;
    this.layoutSuccess = layoutSuccess;
    this.rvType = rvType;
    this.tvGoLook = tvGoLook;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setExpert(@Nullable ExpertnoBean expert);
}

/*
 * Abstract base for the new-user recommend form binding. It publishes the form's views as final
 * fields and holds each bound variable's current value in a @Bindable protected field. It declares
 * one setter per variable, which the subclass implements by storing the value, marking it dirty
 * and scheduling a rebind. The top bar reaches the constructor but is not stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.widget.PLEditText;

public abstract class ActivityRecommendNewUserBinding extends ViewDataBinding {
  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected ObservableInt mCurrentCount;

  @Bindable
  protected String mLocationText;

  /**
   * ObservableBoolean and ObservableInt values can announce later changes by themselves, while the
   * plain String and Integer values change only through their setters.
   */
  @Bindable
  protected ObservableBoolean mLocationEnabled;

  @Bindable
  protected ObservableBoolean mSyncOn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PLEditText etReason;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTip;

  @NonNull
  public final TextView tvSync;

  /**
   * The views arrive already cast from the subclass's bindings array, and the parameter order must
   * match the call the subclass makes.
   */
  protected ActivityRecommendNewUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, PLEditText etReason,
      LinearLayout layoutContent, Topbar layoutTopbar, RecyclerView rvPhoto, RecyclerView rvTag,
      TextView tvCount, TextView tvLocation, TextView tvLocationTip, TextView tvDistance,
      TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.layoutContent = layoutContent;
    this.rvPhoto = rvPhoto;
    this.rvTag = rvTag;
    this.tvCount = tvCount;
    this.tvLocation = tvLocation;
    this.tvLocationTip = tvLocationTip;
    // tvDistance is declared further down, but because it is final it must still be assigned here.
    this.tvDistance = tvDistance;
    this.tvSync = tvSync;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  public abstract void setCurrentCount(@Nullable ObservableInt currentCount);

  public abstract void setLocationText(@Nullable String locationText);

  @NonNull
  public final TextView tvDistance;

  public abstract void setLocationEnabled(@Nullable ObservableBoolean locationEnabled);

  public abstract void setSyncOn(@Nullable ObservableBoolean syncOn);

  public abstract void setNoLimit(@Nullable ObservableBoolean noLimit);

  public abstract void setFeatureEnabled(@Nullable ObservableBoolean featureEnabled);

  public abstract void setDistance(@Nullable String distance);

  public abstract void setTagEnabled(@Nullable ObservableBoolean tagEnabled);

  public abstract void setSelectedIndex(@Nullable ObservableInt index);

  @Bindable
  protected ObservableBoolean mNoLimit;

  @Bindable
  protected ObservableBoolean mFeatureEnabled;

  @Bindable
  protected String mDistance;

  @Bindable
  protected ObservableBoolean mTagEnabled;
}

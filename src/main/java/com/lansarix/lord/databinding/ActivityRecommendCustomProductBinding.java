/*
 * Declares the views and bindable variables of a custom-product recommendation screen, and leaves
 * the setters to a concrete subclass. The constructor receives views already found in the inflated
 * layout and keeps them in public final fields. The protected fields hold the variable values that
 * the subclass's setters fill in and its binding pass reads.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityRecommendCustomProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PLEditText etReason;

  @NonNull
  public final PLEditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSync;

  @Bindable
  protected Integer selectedIndex;

  @Bindable
  protected ObservableInt progressCount;

  @Bindable
  protected String tagText;

  @Bindable
  protected ObservableBoolean editable;

  @Bindable
  protected ObservableBoolean loading;

  @Bindable
  protected ObservableBoolean locationEnabled;

  @Bindable
  protected ObservableBoolean syncEnabled;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers. The view
   * arguments are stored as they are given, so their order must match the order the subclass uses
   * when it passes views from its mapped bindings array.
   */
  protected ActivityRecommendCustomProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, PLEditText etReason, PLEditText etDescription, ImageView ivBack,
      Topbar topbar, RecyclerView rvPhoto, RecyclerView rvTag, TextView tvLocation,
      TextView tvTitle, TextView tvDistance, TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etReason = etReason;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.topbar = topbar;
    this.rvPhoto = rvPhoto;
    this.rvTag = rvTag;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvDistance = tvDistance;
    this.tvSync = tvSync;
  }

  /**
   * Each setter is abstract here, and the concrete subclass decides how the value is stored and
   * how the screen refreshes.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public abstract void setProgressCount(@Nullable ObservableInt progressCount);

  public abstract void setTagText(@Nullable String tagText);

  public abstract void setEditable(@Nullable ObservableBoolean editable);

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  public abstract void setLocationEnabled(@Nullable ObservableBoolean locationEnabled);

  public abstract void setCurrentCount(@Nullable ObservableInt currentCount);

  public abstract void setLimitEnabled(@Nullable ObservableBoolean limitEnabled);
}

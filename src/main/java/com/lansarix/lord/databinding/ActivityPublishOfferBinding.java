/*
 * Declares the view handles and bindable variables for a form with title, content and offer text
 * fields, a photo list, a category spinner, a location switch and a deadline label, leaving each
 * setter abstract. The constructor stores views the subclass has already found, in the order it
 * casts them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPublishOfferBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;
   @NonNull
  public final EditText offerEdit;
   @NonNull
  public final EditText titleEdit;
   @NonNull
  public final RecyclerView photoList;
   @NonNull
  public final Spinner categorySpinner;
   @NonNull
  public final Switch locationSwitch;
   @NonNull
  public final Topbar topBar;
   @NonNull
  public final TextView deadlineText;
   @NonNull
  public final TextView photoCountText;
   @NonNull
  public final TextView locationText;
 
   /**
    * locationEnabled and photoCount are observable holders, so the implementing binding can react
    * when their contents change; maxPhotos and locationName change only through their setters.
    */
   @Bindable
  protected ObservableInt locationEnabled;
   @Bindable
  protected Integer maxPhotos;
   @Bindable
  protected String locationName;
   @Bindable
  protected ObservableInt photoCount;
 
  protected ActivityPublishOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit, EditText offerEdit, EditText titleEdit, RecyclerView photoList, Spinner categorySpinner, Switch locationSwitch, Topbar topBar, TextView deadlineText, TextView photoCountText, TextView locationText)
 {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.offerEdit = offerEdit;
    this.titleEdit = titleEdit;
    this.photoList = photoList;
    this.categorySpinner = categorySpinner;
    this.locationSwitch = locationSwitch;
    this.topBar = topBar;
    this.deadlineText = deadlineText;
    this.photoCountText = photoCountText;
    this.locationText = locationText;

  }

  public abstract void setLocationEnabled(@Nullable ObservableInt value);

  public abstract void setMaxPhotos(@Nullable Integer value);

  public abstract void setLocationName(@Nullable String value);

  public abstract void setPhotoCount(@Nullable ObservableInt value);

  /**
   * Unlike the other setters, this one has no field behind it here, so the base keeps no deadline
   * value.
   */
  public abstract void setDeadline(@Nullable Integer value);
}

/*
 * Declares the claim-store screen's views together with five bindable values: store type, claim
 * type, store info, and the media info for the photo and the license. Subclasses supply the
 * setters, which change these values and schedule a rebind; the three getters return the stored
 * object values. Views come from the implementation's bindings array in a fixed order.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.StoreBasicInfo;

public abstract class ActivityClaimStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView photoAddButton;

  @NonNull
  public final ImageView photoRemoveButton;

  @NonNull
  public final ImageView licenseAddButton;

  @NonNull
  public final ImageView licenseRemoveButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hintText;

  /**
   * Store type and claim type are boxed Integers, so they can be null; the setters take null.
   */
  @Bindable
  protected Integer storeType;

  @Bindable
  protected Integer claimType;

  @Bindable
  protected StoreBasicInfo storeInfo;

  @Bindable
  protected MediaInfo photoInfo;

  @Bindable
  protected MediaInfo licenseInfo;

  /**
   * Argument order must match the implementation's casts slot for slot, so a view type or order
   * change needs the call site updated to match.
   */
  protected ActivityClaimStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText addressInput, ImageView photoAddButton,
      ImageView photoRemoveButton, ImageView licenseAddButton, ImageView licenseRemoveButton,
      RelativeLayout photoLayout, Topbar topbar, LinearLayout formLayout, MapView mapView,
      ScrollView scrollView, TextView titleText, TextView titleHint, TextView submitText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.photoAddButton = photoAddButton;
    this.photoRemoveButton = photoRemoveButton;
    this.licenseAddButton = licenseAddButton;
    this.licenseRemoveButton = licenseRemoveButton;
    this.photoLayout = photoLayout;
    this.topbar = topbar;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.submitText = submitText;
    this.hintText = hintText;
  }

  /**
   * Returns whatever the last setPhotoInfo stored, or null before any call.
   */
  @Nullable
  public MediaInfo getPhotoInfo() {
    return photoInfo;
  }

  @Nullable
  public StoreBasicInfo getStoreInfo() {
    return storeInfo;
  }

  @Nullable
  public MediaInfo getLicenseInfo() {
    return licenseInfo;
  }

  /**
   * Each setter is implemented below this class and is expected to mark its value dirty so the
   * next binding pass updates dependent views.
   */
  public abstract void setPhotoInfo(@Nullable MediaInfo photoInfo);

  public abstract void setStoreInfo(@Nullable StoreBasicInfo storeInfo);

  public abstract void setStoreType(@Nullable Integer storeType);

  public abstract void setLicenseInfo(@Nullable MediaInfo licenseInfo);

  public abstract void setClaimType(@Nullable Integer claimType);
}

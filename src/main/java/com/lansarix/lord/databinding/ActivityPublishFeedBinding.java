/*
 * Declares the view handles and bindable variables for a screen with a text editor, a photo list,
 * a category spinner, a location switch and a product section, leaving each setter abstract for
 * the implementing binding. The constructor receives views the subclass has already looked up and
 * stores them in final fields, so callers can reach them directly once binding is done. The
 * protected variables hold the last values passed to the setters, and each setter decides how its
 * value triggers a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.widget.PLEditText;

public abstract class ActivityPublishFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productContainer;
   @NonNull
  public final PLEditText contentEdit;
   @NonNull
  public final ImageView productImage;
   @NonNull
  public final RecyclerView photoList;
   @NonNull
  public final Spinner categorySpinner;
   @NonNull
  public final Switch locationSwitch;
   @NonNull
  public final Topbar topBar;
   @NonNull
  public final TextView productHint;
   @NonNull
  public final TextView photoCountText;
   @NonNull
  public final TextView locationText;
   @NonNull
  public final TextView productName;
   @NonNull
  public final TextView productPrice;
 
   /**
    * productSelected, locationEnabled and photoCount are observable holders, so the implementing
    * binding can react when their contents change without the setter being called again; product,
    * maxPhotos and locationName are plain values that change only through their setters.
    */
   @Bindable
  protected ObservableBoolean productSelected;
   @Bindable
  protected ProductBean product;
   @Bindable
  protected ObservableInt locationEnabled;
   @Bindable
  protected Integer maxPhotos;
   @Bindable
  protected String locationName;
   @Bindable
  protected ObservableInt photoCount;
 
  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive in the order the subclass casts its bindings array.
   */
  protected ActivityPublishFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout productContainer, PLEditText contentEdit, ImageView deleteContentImage, ImageView productImage, RecyclerView photoList, Spinner categorySpinner, Switch locationSwitch, Topbar topBar, TextView productHint, TextView photoCountText, TextView locationText, TextView productName, TextView productPrice)
 {
    super(_bindingComponent, _root, _localFieldCount);
    this.productContainer = productContainer;
    this.contentEdit = contentEdit;
    this.productImage = productImage;
    this.photoList = photoList;
    this.categorySpinner = categorySpinner;
    this.locationSwitch = locationSwitch;
    this.topBar = topBar;
    this.productHint = productHint;
    this.photoCountText = photoCountText;
    this.locationText = locationText;
    this.productName = productName;
    this.productPrice = productPrice;

  }

  public abstract void setProductSelected(@Nullable ObservableBoolean value);

  public abstract void setLocationEnabled(@Nullable ObservableInt value);

  public abstract void setProduct(@Nullable ProductBean value);

  public abstract void setMaxPhotos(@Nullable Integer value);

  public abstract void setLocationName(@Nullable String value);

  public abstract void setPhotoCount(@Nullable ObservableInt value);

  /**
   * Returns whatever setProduct last stored, and null until it is called with a value.
   */
  @Nullable
  public ProductBean getProduct() { return product; }
}

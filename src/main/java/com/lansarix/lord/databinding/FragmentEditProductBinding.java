/*
 * Base type for the edit-product layout binding. It declares three bindable variables (a total, an
 * observable current index and a LinkProductBean) with abstract setters. It exposes the content
 * input, the image list and the index text as public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class FragmentEditProductBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.lang.Integer mTotal;
  @Bindable
  protected androidx.databinding.ObservableInt mCurrentIndex;
  @Bindable
  protected com.lansarix.lord.bean.response.LinkProductBean mProduct;
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;
  @NonNull
  public final android.widget.TextView tvIndex;

  /**
   * Takes five views from the subclass in a fixed order; the two heading text views are passed in
   * but not stored as fields.
   */
  protected FragmentEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText etContent
    , androidx.recyclerview.widget.RecyclerView rvImage
    , android.widget.TextView tvIndex
    , android.widget.TextView tvRecommendHead
    , android.widget.TextView tvTitleHead
   ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.tvIndex = tvIndex;
  }
  //setters
  public abstract void setTotal(@Nullable java.lang.Integer Total);
  public abstract void setProduct(@Nullable com.lansarix.lord.bean.response.LinkProductBean Product);
  public abstract void setCurrentIndex(@Nullable androidx.databinding.ObservableInt CurrentIndex);

}

/*
 * Declares the view fields and the merge variable for a row with a check box image, a head image
 * and a nickname text; a subclass implements setMerge and does the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.MergeBean;

public abstract class ItemMultiPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nicknameView;

  @Bindable
  protected MergeBean mMerge;

  /**
   * Views arrive already found and cast by the subclass, and _localFieldCount sets how many
   * observable objects it may register.
   */
  protected ItemMultiPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ImageView headView, TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.headView = headView;
    this.nicknameView = nicknameView;
  }

  public abstract void setMerge(@Nullable MergeBean merge);

  @Nullable
  public MergeBean getMerge() {
    return mMerge;
  }
}

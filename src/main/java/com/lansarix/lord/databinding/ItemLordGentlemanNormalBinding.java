/*
 * Declares the abstract binding for a normal-list row: it holds the chat ImageView that the
 * subclass constructor passes in, plus the bound entry, whose setter the subclass implements.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordGentlemanBean;

public abstract class ItemLordGentlemanNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImage;

  /**
   * The subclass setter assigns this field and notifies id 179; executeBindings reads it once per
   * pass.
   */
  @Bindable
  protected LordGentlemanBean.NormalListBean mNormalList;

  protected ItemLordGentlemanNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
  }

  public abstract void setNormalList(@Nullable LordGentlemanBean.NormalListBean normalList);
}

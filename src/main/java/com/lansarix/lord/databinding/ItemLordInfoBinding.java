/*
 * Declares the abstract binding for an info row: the subclass constructor passes in three public
 * ImageViews (delete, edit, top), and mInfo holds the entry set through setInfo.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordInfoBean;

public abstract class ItemLordInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView topIcon;

  @Bindable
  protected LordInfoBean mInfo;

  protected ItemLordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView editIcon, ImageView topIcon) {
    // The three icons are kept only as references here; the subclass binds nothing to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.topIcon = topIcon;
  }

  public abstract void setInfo(@Nullable LordInfoBean info);
}

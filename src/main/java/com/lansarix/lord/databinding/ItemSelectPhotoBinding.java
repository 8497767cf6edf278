/*
 * Holds the four views of a photo tile: the photo, a delete icon, a video play icon and the
 * enclosing layout. No bindable variables are declared, so subclasses only wire these views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDel;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout layoutPhoto;

  protected ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivPhotoDel, ImageView ivVideoPlay,
      RelativeLayout layoutPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPhotoDel = ivPhotoDel;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutPhoto = layoutPhoto;
  }
}

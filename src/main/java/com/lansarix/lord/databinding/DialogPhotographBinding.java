/*
 * Holds the three text views of a photo-source dialog layout as public final fields for callers;
 * it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhotographBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocalAlbum;

  @NonNull
  public final TextView tvTakePicture;

  /**
   * Hands component, root and local field count to ViewDataBinding, then stores the three views
   * supplied by the subclass.
   */
  protected DialogPhotographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvLocalAlbum, TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLocalAlbum = tvLocalAlbum;
    this.tvTakePicture = tvTakePicture;
  }
}

/*
 * Abstract base binding for the package-detail screen: it exposes text, image, layout and list
 * views to callers and holds the bindable GuestPackageBean. The subclass implements the setter
 * that stores the bean and schedules a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.GuestPackageBean;

public abstract class ActivityPackageDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView audioDurationText;
  @NonNull
  public final TextView contentText;
  /**
   * Protected so the generated subclass can write it in setGuestPackage and read it in
   * executeBindings.
   */
  @Bindable
  protected GuestPackageBean guestPackage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final ImageView playAudioIcon;
  @NonNull
  public final LinearLayout layoutPlayAudio;
  @NonNull
  public final RecyclerView tagList;

  /**
   * The subclass passes the views in this parameter order from its mapped array; each public field
   * takes the parameter assigned to it below.
   */
  protected ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioDurationText, TextView contentText, ImageView ivPlayAudio,
      ImageView ivTop, LinearLayout layoutAudio,
      LinearLayout layoutRoot, Topbar layoutTopbar, RecyclerView rvTag, TextView tvPackageId,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = audioDurationText;
    this.phoneText = contentText;
    this.playAudioIcon = ivPlayAudio;
    this.layoutPlayAudio = layoutAudio;
    this.tagList = rvTag;
    this.audioDurationText = tvPackageId;
    this.contentText = tvTel;
  }

  /**
   * Implementations store the bean and request a rebind; null is allowed.
   */
  public abstract void setGuestPackage(@Nullable GuestPackageBean guestPackage);
}

/*
 * Declares a dialog binding's state: a user, a status string and a statistics object, plus
 * references to five views. The three setters are left abstract, so a subclass decides how a new
 * value marks dirty state and triggers a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;

public abstract class DialogFlashSnapStarBinding extends ViewDataBinding {
  @Bindable
  protected UserBasic mUserBasic;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected StatisticsBasic mStatistics;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFs;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout rlFsVideo;

  @NonNull
  public final TextView tvJoin;

  /**
   * The local field count tells the base class how many observable objects the subclass may watch.
   * The view references are fixed once here and never reassigned.
   */
  protected DialogFlashSnapStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgFs, ImageView imgAvatar, RelativeLayout rlFsVideo,
      TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgFs = imgFs;
    this.imgAvatar = imgAvatar;
    this.rlFsVideo = rlFsVideo;
    this.tvJoin = tvJoin;
  }

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setStatistics(@Nullable StatisticsBasic statistics);

  public abstract void setUserBasic(@Nullable UserBasic userBasic);
}

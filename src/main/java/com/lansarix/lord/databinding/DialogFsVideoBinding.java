/*
 * Abstract binding base that keeps six view references from the inflated dialog layout plus the
 * bindable UserBasic. The constructor only forwards the component, root and local field count to
 * ViewDataBinding and stores the views, while DialogFsVideoBindingImpl maps the views and fills
 * them from mUserBasic.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class DialogFsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFs;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final RelativeLayout rlFsVideo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Assigned through DialogFsVideoBindingImpl.setUserBasic, which accepts null.
   */
  @Bindable
  protected UserBasic mUserBasic;

  protected DialogFsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgFs, ImageView imgAvatar, CustomNicknameView nicknameView,
      RelativeLayout rlFsVideo, RelativeLayout rlUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgFs = imgFs;
    this.imgAvatar = imgAvatar;
    this.nicknameView = nicknameView;
    this.rlFsVideo = rlFsVideo;
    this.rlUserInfo = rlUserInfo;
  }
}
